/*
 * Drives the album screen. It fetches the photo list, turns picked files into upload files on a
 * worker thread, posts each one separately and deletes selected entries by id. Replies arrive one
 * by one, so the shared counters (count, errcount, rmcount, rmerrcount) track how many have come
 * back. Only the last answer of a batch closes the progress HUD, resets the counts and reloads the
 * list. The HUD is shown before work starts, and every exit path dismisses it.
 */
package com.sydanex.jtyh.presenter.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.bean.ImageItem;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.MyAlbumViewHolder;
import com.sydanex.jtyh.model.MyalbumModel;
import com.sydanex.jtyh.net.Resp.AlbumDetailResp;
import com.sydanex.jtyh.net.Resp.MyAlbumResp;
import com.sydanex.jtyh.net.Resp.UploadPhotoResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.MyAlbumActivity;
import com.sydanex.jtyh.util.BitmapUtils;
import com.sydanex.jtyh.util.FileUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyalbumPresenter extends BasePresenter {

    MyalbumModel albumModel;

    MyAlbumActivity albumActivity;

    public MyalbumPresenter(MyAlbumActivity albumActivity) {
        super(albumActivity);
        this.albumActivity = albumActivity;
        albumModel = new MyalbumModel();
    }

    /**
     * Upload answers received in the current batch, successes and failures alike. Its getter and
     * setter are used, and it is reset to 0 when it reaches the batch size.
     */
    int count = 0;
    /**
     * Failed uploads in the current batch. Only the first failure shows a toast, so a batch of
     * many failures shows one message.
     */
    int errcount = 0;
    /**
     * Successful deletions in the current removePhoto call, compared against ids.size().
     */
    int rmcount = 0;
    /**
     * Failed deletions. The removePhoto loop checks it before sending each request.
     */
    int rmerrcount = 0;

    /**
     * Running file counter that is never reset in this class, so the numbered files from the
     * ImageItem path get new names on each call.
     */
    int itemcount=0;




    /**
     * Calls getDataStar on the activity before the request. The list is rebound only when
     * error_code is 0, and refreshStop runs on both success and error.
     */
    public void getEmployeePhotos() {
        albumActivity.getDataStar();
        albumModel.getMyAlbum(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(albumActivity, getString(R.string.hqxcsb), Toast.LENGTH_SHORT).show();
                albumActivity.refreshStop();
            }

            @Override
            public void onResponse(String json, int id) {
                MyAlbumResp myAlbumResp = basegson.fromJson(json, MyAlbumResp.class);
                if (myAlbumResp.error_code == 0) {
                    albumActivity.bandData(myAlbumResp.Data);
                }
                albumActivity.refreshStop();
            }
        });
    }

    /**
     * Decodes each picked image on a new thread and compresses it into Jtyh/xc/<n>.jpg on external
     * storage, where n comes from itemcount. The directory is created first if it is missing.
     */
    public void uploadAlbum(final ArrayList<ImageItem> mImageItems) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> arrayfile = new ArrayList<>();
                File jtyhPath = new File(Environment.getExternalStorageDirectory() + "/Jtyh/xc/");
                if (!jtyhPath.exists()) {
                    jtyhPath.mkdirs();
                }
                for (ImageItem imageItem : mImageItems) {
                    itemcount++;
                    File file = new File(Environment.getExternalStorageDirectory() + "/Jtyh/xc/", itemcount + ".jpg");
                    Bitmap bitmap = BitmapFactory.decodeFile(imageItem.path);
                    if (bitmap == null) {
                        albumActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(albumActivity, getString(R.string.whqdtuzy), Toast.LENGTH_SHORT).show();
                            }
                        });
                        // One undecodable image ends the loop, so the remaining items are not
                        // processed.
                        return;
                    }
                    BitmapUtils.compressBmpToFile(bitmap, file);
                    arrayfile.add(file);
                }

            }
        }).start();

    }

    /**
     * One upload of a batch of total files failed: the first failure is told, and the batch's last
     * answer closes the progress HUD and resets the counts.
     */
    private void uploadFailed(int total) {
        errcount++;
        setCount(getCount() + 1);
        if (errcount == 1) {
            Toast.makeText(albumActivity, getString(R.string.txscsb), Toast.LENGTH_SHORT).show();
        }
        if (getCount() == total) {
            albumActivity.progressHUD.dismiss();
            setCount(0);
            errcount = 0;
        }
    }


    /**
     * Runs in two phases on a worker thread. First each picked item is copied into the app's
     * Jtyh/xc directory: jpg/jpeg items are recompressed and mp4 items are copied byte for byte.
     * Then every prepared file is uploaded. Any rejected item ends the whole batch before any
     * upload starts.
     */
    public void uploadAlbum(final List<LocalMedia> mImageItems) {
        albumActivity.progressHUD.showWithStatus(getString(R.string.zzcl));
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> arrayfile = new ArrayList<>();
                for (LocalMedia imageItem : mImageItems) {
                    itemcount++;
                    String filePath = imageItem.getRealPath();
                    String imageExtend = "";
                    if (!TextUtils.isEmpty(filePath)) {
                        // The extension is lower-cased text after the last dot, so "IMG_1.JPG"
                        // gives "jpg". A path with no dot yields the whole lower-cased path, which
                        // matches no branch and is rejected.
                        imageExtend = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
                    }


                    // The base is re-read for each item, and file is then replaced by the target
                    // file inside it.
                    File file = albumActivity.getExternalFilesDir("/Jtyh/xc/");
                    if (imageExtend.equals("jpg") || imageExtend.equals("jpeg")) {
                        file = new File(file.getPath(), imageItem.getFileName());

                        Bitmap bitmap = null;
                        // Both API branches decode the real path the same way.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            bitmap = BitmapFactory.decodeFile(imageItem.getRealPath());
                        } else {
                            bitmap = BitmapFactory.decodeFile(imageItem.getRealPath());
                        }
                        if (bitmap == null) {
                            albumActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(albumActivity, getString(R.string.whqdtuzy), Toast.LENGTH_SHORT).show();
                                    albumActivity.progressHUD.dismiss();
                                }
                            });
                            return;
                        }
                        // Writes the decoded bitmap into the copy, passing 500 as BitmapUtils'
                        // third argument.
                        BitmapUtils.compressBmpToFile(bitmap, file, 500);

                    } else if (imageExtend.equals("mp4")) {

                        byte[] bytes = FileUtils.getFileStream(imageItem.getRealPath());
                        // 10 * 1024 * 1024 = 10,485,760 bytes. A video of that size or larger
                        // stops the batch. The whole file is read into memory before this check.
                        if (bytes.length >= 10 * 1024 * 1024) {
                            albumActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    albumActivity.progressHUD.dismiss();
                                    Toast.makeText(albumActivity, "上传视频不能大于10M", Toast.LENGTH_SHORT).show();
                                }
                            });
                            return;
                        }
                        file = FileUtils.writeFile2(bytes, file.getPath(), imageItem.getFileName(), false);

                    } else {
                        // Any extension other than jpg, jpeg or mp4 is treated like an undecodable
                        // image.
                        albumActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(albumActivity, getString(R.string.whqdtuzy), Toast.LENGTH_SHORT).show();
                                albumActivity.progressHUD.dismiss();
                            }
                        });
                        return;
                    }


                    arrayfile.add(file);
                }

                // Starts one asynchronous upload per file. The type sent is "photo" or "video",
                // derived again from the copy's file name.
                for (final File file : arrayfile) {

                    String ext = "";
                    if (!TextUtils.isEmpty(file.getName())) {
                        ext = file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase();
                    }
                    String type = "";
                    if (ext.equals("jpg") || ext.equals("jpeg")) {//图片
                        type = "photo";
                    } else if (ext.equals("mp4")) {
                        type = "video";
                    }


                    albumModel.uoloadAlbum(dlurl, token, type, file, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {


                            albumActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The HUD is closed at once on the first failure, before
                                    // uploadFailed updates the counters.
                                    if (errcount == 0) {
                                        albumActivity.progressHUD.dismiss();
                                    }
                                    uploadFailed(arrayfile.size());
                                }
                            });

                        }

                        @Override
                        public void onResponse(Call call, final Response response) {
                            albumActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        UploadPhotoResp myAlbumResp = basegson.fromJson(response.body().string(), UploadPhotoResp.class);
                                        // Each parsed reply counts toward the batch total,
                                        // whatever its ErrCode.
                                        setCount(getCount() + 1);
                                        if (myAlbumResp.ErrCode == 0) {
                                            // The success toast and the list reload happen only
                                            // when the batch's last reply is itself a success. For
                                            // 3 files with an error on the second and success on
                                            // the third, the third reply still toasts success and
                                            // reloads.
                                            if (getCount() == arrayfile.size()) {
                                                Toast.makeText(albumActivity, getString(R.string.txsccg), Toast.LENGTH_SHORT).show();
                                                getEmployeePhotos();
                                            }

                                        } else {
                                            errcount++;
                                            if (errcount == 1) {
                                                Toast.makeText(albumActivity, myAlbumResp.ErrMsg, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        // Runs after either branch, so the batch's last reply
                                        // always closes the HUD and clears count and errcount for
                                        // the next batch.
                                        if (getCount() == arrayfile.size()) {
                                            albumActivity.progressHUD.dismiss();
                                            setCount(0);
                                            errcount = 0;
                                        }

                                    } catch (IOException e) {
                                        uploadFailed(arrayfile.size());
                                    }
                                }
                            });

                        }
                    });
                }

            }
        }).start();

    }


    /**
     * Sends one Remove request per id and shows the HUD until all of them succeed or one fails.
     */
    public void removePhoto(final ArrayList<String> ids) {
        albumActivity.progressHUD.showWithStatus(getString(R.string.deleteAlbumclz));
        for (final String id : ids) {
            // A deletion failure already counted in rmerrcount when the loop reaches an id stops
            // further requests. The list is then reloaded and the activity's delete count
            // refreshed.
            if (rmerrcount > 0) {
                getEmployeePhotos();
                albumActivity.setdeleteCount();
                break;
            }
            albumModel.Remove(dlurl, token, id, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    rmerrcount++;
                    Toast.makeText(albumActivity, getString(R.string.scsb), Toast.LENGTH_SHORT).show();
                    albumActivity.progressHUD.dismiss();
                }

                @Override
                public void onResponse(String json, int id) {
                    AlbumDetailResp albumDetailResp = basegson.fromJson(json, AlbumDetailResp.class);
                    if (albumDetailResp.ErrCode == 0) {
                        rmcount++;
                        // The selection is cleared only after every id in this call has succeeded,
                        // and rmcount is zeroed for the next call.
                        if (getRmcount() == ids.size()) {
                            Toast.makeText(albumActivity, getString(R.string.sccg), Toast.LENGTH_SHORT).show();
                            albumActivity.progressHUD.dismiss();
                            setRmcount(0);
                            RecyclerView.LayoutManager layoutManager = albumActivity.albumRecycle.getLayoutManager();
                            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                                // Visible child 0 is skipped. Every other child has its check mark
                                // hidden and its checked flag cleared.
                                if (i != 0) {
                                    View childAt = layoutManager.getChildAt(i);
                                    MyAlbumViewHolder viewHolder = (MyAlbumViewHolder) albumActivity.albumRecycle.getChildViewHolder(childAt);
                                    viewHolder.albumChecked.setVisibility(View.GONE);
                                    viewHolder.ischecked = false;
                                }
                            }
                            getEmployeePhotos();
                            // The list is reloaded before the activity's selected ids are cleared
                            // and its delete count updated.
                            albumActivity.ids.clear();
                            albumActivity.setdeleteCount();
                        }
                    } else {
                        // A non-zero ErrCode counts as a failure, shows ErrMsg and closes the HUD;
                        // rmcount is left unchanged.
                        rmerrcount++;
                        Toast.makeText(albumActivity, albumDetailResp.ErrMsg, Toast.LENGTH_SHORT).show();
                        albumActivity.progressHUD.dismiss();
                    }
                }
            });
        }

    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRmcount() {
        return rmcount;
    }

    public void setRmcount(int rmcount) {
        this.rmcount = rmcount;
    }


    public int getRmerrcount() {
        return rmerrcount;
    }

    public void setRmerrcount(int rmerrcount) {
        this.rmerrcount = rmerrcount;
    }
}
