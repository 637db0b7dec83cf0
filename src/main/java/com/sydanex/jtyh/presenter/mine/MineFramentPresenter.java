/*
 * Runs the "mine" screen's avatar flow and loads one summary row for it, on behalf of
 * MineFragment. A dialog offers gallery (request code 1) or camera (request code 2), and
 * startPhotoZoom sends a square crop request (request code 3). uploadAvator posts the chosen file
 * and shows the bitmap only once the server accepts it. getJial builds a quoted remote command and
 * hands the first returned row to the fragment. Every result is reported back on the UI thread,
 * through toasts, the progress HUD, the avatar image view or the refresh layout.
 */
package com.sydanex.jtyh.presenter.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.JsonSyntaxException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.MineFragmentModel;
import com.sydanex.jtyh.net.Resp.JialResp;
import com.sydanex.jtyh.net.Resp.UploadPhotoResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.fragment.MineFragment;
import com.sydanex.jtyh.util.ClickUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Holds the fragment and two models for its whole life, so each callback below writes straight
 * into the fragment's views.
 */
public class MineFramentPresenter extends BasePresenter {

    MineFragment mineFragment;
    MineFragmentModel mineFragmentModel;
    BaseSecondPageModel baseSecondPageModel;

    /**
     * App-specific external directory "Jtyh/avator/" under the activity's files dir; the camera
     * output file is created inside it.
     */
    public File avatorFile;
    /**
     * Static copy of avatorFile's path, so it is replaced each time a presenter is built.
     */
    public static String avatorPath = "";
    /**
     * Last URI handed to the crop activity, kept public for reading once request 3 returns.
     */
    public Uri uritempFile;

    public MineFramentPresenter(MineFragment mineFragment) {
        super(mineFragment);

        this.mineFragment = mineFragment;
        this.mineFragmentModel = new MineFragmentModel();
        this.baseSecondPageModel = new BaseSecondPageModel();
        // getActivity() is called here, so the fragment must already be attached to an activity
        // when the presenter is built.
        avatorFile = this.mineFragment.getActivity().getExternalFilesDir("Jtyh/avator/");
        avatorPath = avatorFile.getPath();


    }


    /**
     * Builds and shows a two-option dialog; each option starts an activity for result and closes
     * the dialog.
     */
    public void showTypeDialog() {

        //填充对话框的布局
        final AlertDialog dialog = new AlertDialog.Builder(mineFragment.getActivity()).create();
        View inflate = View.inflate(mineFragment.getActivity(), R.layout.dialog_select_photo, null);
        TextView tv_select_gallery = inflate.findViewById(R.id.tv_select_gallery);
        TextView tv_select_camera = inflate.findViewById(R.id.tv_select_camera);

        //给相册和拍照添加点击事件
        tv_select_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //从相册选择
                Intent innerIntent = new Intent(Intent.ACTION_PICK, null);
                /* 取得相片后返回本画面 */
                innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//自动去打开相册
                // Request code 1 marks a gallery pick; the fragment's result handling tells the
                // sources apart by this code.
                mineFragment.startActivityForResult(innerIntent, 1);
                dialog.dismiss();
            }
        });
        tv_select_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtil.isFastClick() returns false, the tap is dropped before any intent
                // is built.
                if(!ClickUtil.isFastClick()){
                    return;
                }
                //从相机获取
                //跳转到调用系统相机
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //判断版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mineFragment.getActivity(), MineFragment.authorities, new File(avatorFile.getPath(), MineFragment.avatorName)));
                } else {    //否则使用Uri.fromFile(file)方法获取Uri
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(avatorFile.getPath(), MineFragment.avatorName)));
                }
                // Checking for at least one resolving camera activity first avoids the
                // ActivityNotFoundException that startActivityForResult would throw, and shows a
                // toast instead.
                List<ResolveInfo> resInfoList = mineFragment.getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (resInfoList.size() != 0) {
                    mineFragment.startActivityForResult(intent, 2);  //采用ForResult打开
                } else {
                    Toast.makeText(mineFragment.getActivity(),getString(R.string.qyxjsb),Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed in both branches, whether or not a camera app was found.
                dialog.dismiss();
            }
        });

        //设置对话框的布局
        dialog.setView(inflate);
        dialog.show();
    }

    /**
     * 上传头像
     */
    public void uploadAvator(final File avator, final Bitmap bitmap) {
        // The upload is started from a new thread, and the OkHttp Callback replies on a background
        // thread. Every UI change below is therefore posted with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mineFragmentModel.uoloadAlbum(dlurl, token, "avatar", avator, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mineFragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mineFragment.getActivity(),getString(R.string.txscsb),Toast.LENGTH_SHORT).show();
                                // The progress HUD is closed here on failure and in each response
                                // branch, so the caller is expected to have shown it first.
                                mineFragment.progressHUD.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        mineFragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    UploadPhotoResp myAlbumResp = basegson.fromJson(response.body().string(), UploadPhotoResp.class);
                                    if (myAlbumResp.ErrCode == 0) {
                                        Toast.makeText(mineFragment.getActivity(),getString(R.string.txsccg),Toast.LENGTH_SHORT).show();
                                        // headStatue is set to 1 and the new bitmap shown only
                                        // when ErrCode is 0. Any other code leaves the old avatar
                                        // and shows the server's ErrMsg.
                                        mineFragment.headStatue = 1;
                                        mineFragment.mineAvator.setImageBitmap(bitmap);
                                    } else {
                                        Toast.makeText(mineFragment.getActivity(),myAlbumResp.ErrMsg,Toast.LENGTH_SHORT).show();
                                    }
                                    mineFragment.progressHUD.dismiss();
                                } catch (IOException e) {
                                    Toast.makeText(mineFragment.getActivity(),getString(R.string.txscsb),Toast.LENGTH_SHORT).show();
                                    mineFragment.progressHUD.dismiss();
                                }
                            }
                        });

                    }
                });
            }
        }).start();


    }


    /**
     * 裁剪图片方法实现
     */
    public void startPhotoZoom(Uri uri, boolean PhotoMatrain) {
        // Crop goes through an implicit "com.android.camera.action.CROP" intent, which some
        // devices do not resolve. In that case a toast is shown and nothing starts.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        List<ResolveInfo> resInfoList = mineFragment.getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resInfoList.size() == 0) {
            Toast.makeText(mineFragment.getActivity(), getString(R.string.myhs), Toast.LENGTH_SHORT).show();
            return;
        } else {
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                // The cropper writes its result back into the same URI, so each package that can
                // handle the intent gets a write grant on it.
                mineFragment.getActivity().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
        //判断版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //Android7.0以上授予读取Uri的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);// 去黑边
        // aspectX aspectY ,这两项为宽高比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // The crop is always 1:1. PhotoMatrain false asks for 800x800 output, and true asks for
        // 68x68.
        if(!PhotoMatrain){
            intent.putExtra("outputX", 800);
            intent.putExtra("outputY", 800);
        }else{
            intent.putExtra("outputX", 68);
            intent.putExtra("outputY", 68);
        }
        // return-data false makes the cropper write to the EXTRA_OUTPUT URI rather than return a
        // bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);            //设置图片全名路径
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);//设置输出格式为JPEG
        // uritempFile is set before the activity starts, so it already names the crop target when
        // request code 3 comes back.
        uritempFile = uri;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("noFaceDetection", false);
        mineFragment.startActivityForResult(intent, 3);

    }


    /**
     * Runs the remote stored procedure ETF_佳丽 for the current gh and business date, and binds the
     * first returned row into the fragment.
     */
    public void getJial(){
        // The arguments are gh, the date twice and 0, each quoted. For example gh "A1" and date
        // "2024-01-02" give: exec [ETF_佳丽] 'A1','2024-01-02','2024-01-02','0'.
        String jial = "exec [ETF_佳丽] '" + quoteLiteral(gh)
                + "','" + quoteLiteral(NimApplication.getInstance().getYyrq())
                + "','" + quoteLiteral(NimApplication.getInstance().getYyrq())
                +"','"+0+ "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, jial,
                token, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mineFragment.getActivity(), getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                        // srlMine is null-checked because the callback may arrive when the refresh
                        // layout is not there.
                        if(mineFragment.srlMine!=null){
                            mineFragment.srlMine.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onResponse(String json, int id) {

                        try {
                            JialResp jialResp = basegson.fromJson(json, JialResp.class);
                            // The row is bound only when both err_code and error_code are 0.
                            // Otherwise the server's msg is toasted.
                            if (jialResp.err_code == 0 && jialResp.error_code == 0) {
                                // Only the first row is used. A null data or an empty list binds
                                // nothing and shows no message.
                                if(jialResp.data!=null&&jialResp.data.getData().size()>0){
                                    mineFragment.bindJia(jialResp.data.getData().get(0));
                                }

                            } else {
                                Toast.makeText(mineFragment.getActivity(),jialResp.msg,
                                        Toast.LENGTH_SHORT).show();
                            }
                        }catch (JsonSyntaxException e){
                            Toast.makeText(mineFragment.getContext(), mineFragment.getContext().getResources().getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                        }

                        // The refresh spinner is stopped after every response, including a parse
                        // failure.
                        if(mineFragment.srlMine!=null){
                            mineFragment.srlMine.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Doubles each single quote so the value stays inside its quoted literal, e.g. O'Neil becomes
     * O''Neil. A null value becomes the text "null".
     */
    private static String quoteLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }



}
