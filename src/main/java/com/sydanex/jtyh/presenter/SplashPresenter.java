/*
 * Runs the splash-screen startup work: it fetches version data, can download and install an APK
 * update behind a progress dialog, requests runtime permissions, and for a saved account fetches
 * place and person info. The outcome is reported through activity.postdelay, whose second argument
 * is true only after person info loads. The static activity field is shared by instance and static
 * methods, so a presenter must be constructed before getFileFromServer or installApk runs. The
 * static isComplete flag links the download thread to the progress dialog's dismiss handling.
 */
package com.sydanex.jtyh.presenter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.SplashModel;
import com.sydanex.jtyh.net.Entity.ConfigBean;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.PlaceInfoResp;
import com.sydanex.jtyh.net.Resp.VersionResp;
import com.sydanex.jtyh.ui.SplashActivity;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashPresenter extends BasePresenter {
    /**
     * Static so the static download and install helpers can reach the screen; each new presenter
     * overwrites it with its own activity.
     */
    static SplashActivity activity;
    /**
     * Built once when the class loads, from the external storage root plus a Jtyh folder; the
     * downloaded APK is always written here.
     */
    private static String APKPATH = Environment
            .getExternalStorageDirectory() + "/Jtyh/";
    Thread updataThread;
    public ProgressDialog pd;
    public AlertDialog alertDialog;
    /**
     * Set only by the confirm button and never reset, so the dialog's dismiss listener can tell a
     * confirm from a cancel.
     */
    boolean isConfirmChecked;
    /**
     * Stays false until the download and install step finishes; the progress dialog's dismiss
     * listener closes the activity while it is false.
     */
    static boolean isComplete;
    /**
     * Holds the downloaded APK when installing has to wait for the unknown-sources settings screen
     * (request code 2).
     */
    public static File installFile;
    SplashModel splashModel = new SplashModel();

    public SplashPresenter(SplashActivity applicationInitWeb) {
        super(applicationInitWeb);
        this.activity = applicationInitWeb;
    }

    /**
     * Fetches version data: on a network error it shows a toast, and on a response it stores image
     * paths if both codes are zero. Either way the activity then proceeds with a false login
     * result.
     */
    public void updata() {
        splashModel.updataVersion(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, activity.getResources().getString(R.string.hqbbxxsb), Toast.LENGTH_SHORT).show();
                activity.postdelay(null, false, false);
            }

            @Override
            public void onResponse(String response, int id) {
                VersionResp versionResp = NimApplication.gson.fromJson(response, VersionResp.class);
                // Both code fields must be 0; a non-zero value in either shows the server message
                // instead.
                if (versionResp.err_code == 0 && versionResp.error_code == 0) {
                    NimApplication.foodImgPath = versionResp.data.getFoodImgPath();
                    NimApplication.empImgPath = versionResp.data.getEmpImgPath();
                    activity.postdelay(null, false,false);
                } else {
                    Toast.makeText(activity, versionResp.msg, Toast.LENGTH_SHORT).show();
                    activity.postdelay(null, false, false);
                }
            }
        });
    }

    /**
     * Returns null when the package lookup throws, so callers must handle a missing code.
     */
    private Integer getVersionCode() {
        PackageInfo packageInfo;
        Integer versioncode = null;
        try {
            packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versioncode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versioncode;
    }


    /**
     * An updataType of 1 adds a cancel button for an optional update, and 2 makes the update
     * forced. For any type, closing the dialog without confirming either finishes the activity
     * (type 2) or proceeds normally (other types).
     */
    private void showDialogUpdate(final String url, final int updataType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("版本升级")
                .setIcon(R.mipmap.jt_logo)
                .setMessage("发现新版本！请及时更新")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Set before the download starts. When the dialog closes after the click,
                        // its dismiss listener then sees true and neither finishes nor proceeds.
                        isConfirmChecked = true;
                        loadNewVersionProgress(url);
                    }
                });
        if (updataType == 1) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        alertDialog = builder.create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //如果isConfirmChecked为true,说明“确定”按钮被点击过，否则就是点击过“取消”按钮
                if (updataType == 2) {
                    //强制更新，如果不是因为“确定”按钮被点击过而消失的，则结束应用程序
                    if (!isConfirmChecked)
                        activity.finish();
                } else {
                    //不强制更新，如果不是因为“确定”按钮被点击过而消失的，则直接进入 程序主页
                    if (!isConfirmChecked)
                        activity.postdelay(null, false,false);
                }
            }
        });
        // Blocks the back key and outside taps, so only the buttons can close the dialog.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Shows a progress bar that cannot be cancelled and downloads on a worker thread. If the
     * download throws, the bar is dismissed while isComplete is still false, so the dismiss
     * listener closes the activity.
     */
    private void loadNewVersionProgress(final String url) {
        pd = new ProgressDialog(activity);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setCancelable(false);
        pd.show();
        updataThread = new Thread() {
            @Override
            public void run() {
                try {
                    getFileFromServer(url, pd);
                } catch (Exception e) {
                    // Toasts and dialogs must be touched on the main thread, but this code runs on
                    // the download thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity.getApplicationContext(), "下载新版本失败", Toast.LENGTH_LONG).show();
                            pd.dismiss();
                        }
                    });
                    e.printStackTrace();

                }
            }
        };
        updataThread.start();
        // Covers both endings: after a failed download isComplete is false and the screen closes;
        // after a finished one it is true and the screen stays.
        pd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //下载未完成则关闭界面
                if (!isComplete)
                    activity.finish();
            }
        });
    }

    /**
     * Throws at once if external storage is not mounted, which the caller's catch turns into the
     * failure toast. The progress maximum comes from the Content-Length header.
     */
    public static void getFileFromServer(String path, ProgressDialog pd) throws Exception {
        // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            try {
            // The 5000 ms limit covers only connecting; reads have no limit set here.
            conn.setConnectTimeout(5000);
            // 获取到文件的大小
            pd.setMax(conn.getContentLength());
            InputStream is = conn.getInputStream();

            final String timeName= String.valueOf(System.currentTimeMillis());
            File file = new File(APKPATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(APKPATH, "Jtyh.apk");
            try (BufferedInputStream bis = new BufferedInputStream(is);
                 FileOutputStream fos = new FileOutputStream(file2)) {
                // Each read adds its byte count to total and the bar is updated. For example,
                // reads of 1024, 1024 and 500 bytes leave the progress at 2548.
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    total += len;
                    pd.setProgress(total);
                }
            }
            // From API 26 the app needs the per-app permission to install unknown sources before
            // it can launch the installer.
            int currentVersion = android.os.Build.VERSION.SDK_INT;
            // 版本判断。当手机系统大于等于 26时，才有必要去判断应用是否有安装未知应用的权限。
            if (currentVersion >= 26) {
                // 8.0 及以上使用此方法
                boolean requestInstallPackages = activity.getPackageManager().canRequestPackageInstalls();
                if (requestInstallPackages) {
                    installApk(file2);//允许安装
                } else {
                    // Without that permission, the file is kept and the settings screen is opened
                    // with request code 2, and the activity's ISWZLY flag is set. In this case no
                    // installer starts here.
                    installFile = file2;
                    Uri packageUri = Uri.parse(
                            "package:" + activity.getPackageName());
                    Intent intent =
                            new Intent(
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                    activity.startActivityForResult(intent, 2);
                    activity.ISWZLY=true;
                }
            }else{
                // 小于 8.0 使用此方法
                installApk(file2);
            }
            // Set before dismissing so the dismiss listener sees a finished download and does not
            // close the activity.
            isComplete = true;
            pd.dismiss(); //结束掉进度条对话框
            } finally {
                // Runs on success and on any exception from the download or install steps.
                conn.disconnect();
            }
        } else {
            throw new Exception("External storage is not mounted");
        }
    }

    /**
     * From API 24 a file URI cannot be handed to another app, so a FileProvider content URI with a
     * temporary read grant is used. Older versions pass the file URI directly.
     */
    public static void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(activity, "com.sydanex.jtyh.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
        }
        activity.startActivity(intent);
    }

    //动态权限
    public final String[] BASIC_PERMISSIONS = {
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.SYSTEM_ALERT_WINDOW,
            android.Manifest.permission.RECORD_AUDIO,};

    /**
     * Moves on to login only when every permission in BASIC_PERMISSIONS is already granted.
     * Otherwise it asks with a rationale string and SplashActivity.BBGX as the request code.
     */
    public void rqqx() {
        if (EasyPermissions.hasPermissions(activity, BASIC_PERMISSIONS)) {
            loginMothed(false);
        } else {
            EasyPermissions.requestPermissions(
                    activity,
                    activity.getResources().getString(R.string.qxyxgqx),
                    SplashActivity.BBGX, BASIC_PERMISSIONS);
        }
    }

    /**
     * Each place field is copied into NimApplication only when non-empty, so blank values keep
     * whatever was stored before. A successful response chains to getPersonInfo with the returned
     * agent URL.
     */
    public void getPlaceInfo(String lastAccount, boolean isNotification) {
        String phoneNo = lastAccount;
        String token = "";
        splashModel.getplaceInfo(token, phoneNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.postdelay(null, false,isNotification);
            }

            @Override
            public void onResponse(String response, int id) {
                // Any parse error or missing data or placeDetail object lands in the catch, which
                // proceeds with a false login result.
                try {
                    PlaceInfoResp placeInfoResp = basegson.fromJson(response, PlaceInfoResp.class);
                    if (placeInfoResp.error_code == 0) {
                        if(!TextUtils.isEmpty(placeInfoResp.data.placeDetail.getIsShowWatermark())){
                            NimApplication.isShowWatermark=placeInfoResp.data.placeDetail.getIsShowWatermark();
                        }
                        if(!TextUtils.isEmpty(placeInfoResp.data.placeDetail.getIsValidGps())){
                            NimApplication.isValidGps =placeInfoResp.data.placeDetail.getIsValidGps();
                        }
                        if(!TextUtils.isEmpty(placeInfoResp.data.placeDetail.getLatitude())){
                            NimApplication.lat =placeInfoResp.data.placeDetail.getLatitude();
                        }
                        if(!TextUtils.isEmpty(placeInfoResp.data.placeDetail.getLongitude())){
                            NimApplication.lon =placeInfoResp.data.placeDetail.getLongitude();
                        }
                        if(!TextUtils.isEmpty(placeInfoResp.data.placeInfo.getPlaceFoodPicPrefix())){
                            NimApplication.foodImgPath = placeInfoResp.data.placeInfo.getPlaceFoodPicPrefix();
                        }

                        getPersonInfo(lastAccount, placeInfoResp.data.placeInfo.getAgentUrl(),isNotification);
                    } else {
                        activity.postdelay(null, false,isNotification);
                    }
                } catch (Exception e) {
                    activity.postdelay(null, false,isNotification);

                }
            }
        });
    }

    /**
     * Uses the token saved for lastAccount. Only when ErrCode is 0 is the account made current,
     * its stored user info reloaded and saved again, and the activity told that login succeeded.
     */
    public void getPersonInfo(String lastAccount, String agentUrl, boolean isNotification) {
        String token = NimApplication.getUserInfoFromPreference(lastAccount).getToken();
        splashModel.getPersonInfo(agentUrl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.postdelay(null, false,isNotification);

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if (baseResp.ErrCode == 0) {

                        NimApplication.lastAccount = lastAccount;
                        userInfo = NimApplication.getUserInfoFromPreference(lastAccount);
                        // Copies the employee's 定位距离 value into the app-wide dwjl field before the
                        // user info is made current.
                        NimApplication.dwjl = userInfo.getEmployeeInfo().get定位距离();
                        NimApplication.setUserInfo(userInfo);
                        NimApplication.setUserInfoPreference(userInfo);
                        activity.postdelay(null, true,isNotification);
                    } else {
                        activity.postdelay(null, false,isNotification);
                    }
                } catch (Exception e) {
                    activity.postdelay(null, false,isNotification);

                }
            }
        });
    }

    /**
     * Login can only go ahead with a stored config, a non-empty last account and saved user info
     * for that account. If any of these is missing, the activity proceeds right away with a false
     * result.
     */
    public void  loginMothed(boolean isNotification){
        //判断sp中用户名指是否为空
        ConfigBean configBean = PreferenceUtil.getAppConfig(activity);
        //1 判断lastAccount是否存在
        if (configBean != null && !TextUtils.isEmpty(configBean.getLastAccount()) && NimApplication.getUserInfoFromPreference(configBean.getLastAccount()) != null) {
            getPlaceInfo(configBean.getLastAccount(),isNotification);
        } else {
            activity.postdelay(null, false,isNotification);
        }
    }
}
