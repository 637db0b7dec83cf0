/*
 * Loads the employee's photo album, uploads picked images to it and deletes photos by id,
 * reporting each result to MyAlbumActivity. An upload runs on a background thread. It compresses
 * each picked image to a numbered JPEG in an external-storage folder, then sends one request per
 * file. Success and failure counters shared with the callbacks decide when the whole batch is
 * done. Deletion uses its own pair of counters in the same way. Both flows finish by calling
 * getEmployeePhotos to reload the album shown in the activity.
 */
package com.sydanex.jtyh.presenter.minePresenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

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
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class MyalbumPresenter extends BasePresenter {
    MyalbumModel albumModel;
    MyAlbumActivity albumActivity;
    /**
     * Tallies successful uploads in the current batch. It goes back to 0 once every file has
     * succeeded, or as soon as one request fails at the network level.
     */
    int count = 0;
    /**
     * Upload failure count, raised by both failure paths in the upload callbacks. A nonzero value
     * stops the upload loop before its next request.
     */
    int errcount = 0;
    /**
     * Deletion counterparts of count and errcount, used by removePhoto.
     */
    int rmcount = 0;
    int rmerrcount = 0;
    /**
     * Numbers the compressed files and keeps rising across batches. A first batch of 2 writes
     * 1.jpg and 2.jpg, and a following batch of 3 writes 3.jpg to 5.jpg.
     */
    int itemcount = 0;

    public MyalbumPresenter(MyAlbumActivity mView) {
        super(mView);
        albumActivity = mView;
        albumModel = new MyalbumModel();
    }

    public int getErrcount() {
        return errcount;
    }

    public void setErrcount(int errcount) {
        this.errcount = errcount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Binds the album only when error_code is 0. refreshStop runs on a network error and after any
     * parsed response, so the refresh indicator ends in both cases.
     */
    public void getEmployeePhotos() {
        albumModel.getMyAlbum(token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(albumActivity, getString(R.string.hqxcsb), Toast.LENGTH_SHORT).show();
                albumActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                MyAlbumResp resp = basegson.fromJson(response, MyAlbumResp.class);
                if (resp.error_code == 0) {
                    albumActivity.bandData(resp.data);
                }
                albumActivity.refreshStop();
            }
        });
    }

    public void uploadAlbum(ArrayList<ImageItem> items) {
        // The dialog opens on the calling thread before the work starts, and closeDialog in the
        // callbacks or the loop dismisses it.
        showDialog();
       new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> files = new ArrayList<>();

                File file2 = new File(Environment.getExternalStorageDirectory() + "/Jtyh/xc/");
                if (!file2.exists()) {
                    file2.mkdirs();
                }

                // Compress each picked image into the album cache directory before uploading
                for (ImageItem item : items) {
                    itemcount++;
                    // Each compressed file gets its own name from itemcount, so files within a
                    // batch do not overwrite one another.
                    File newFile = new File(Environment.getExternalStorageDirectory() + "/Jtyh/xc/", itemcount + ".jpg");
                    Bitmap bitmap = BitmapFactory.decodeFile(item.path);
                    BitmapUtils.compressBmpToFile(bitmap, newFile);
                    files.add(newFile);
                }
                // Requests are sent one after another without waiting for replies, so completion
                // is found inside the callbacks rather than after this loop.
                for (File file : files) {
                    // errcount is raised by the callbacks. A nonzero value closes the dialog and
                    // sends no further files.
                    if (errcount>0){
                        closeDialog();
                        break;
                    }
                    albumModel.uoloadAlbum(token, file, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Toast.makeText(albumActivity, getString(R.string.txscsb), Toast.LENGTH_SHORT).show();
                            // A network failure counts as an error and resets the success tally.
                            // Closing the dialog here ends the wait even though other requests may
                            // still be in flight.
                            setErrcount(errcount + 1);
                            setCount(0);
                            closeDialog();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            UploadPhotoResp resp = basegson.fromJson(response, UploadPhotoResp.class);
                            if (resp.error_code == 0) {
                                setCount(count + 1);
                                // With 3 files, the third success brings count to 3, which equals
                                // files.size(). That toasts success, resets count, closes the
                                // dialog and reloads the album.
                                if (getCount() == files.size()) {
                                    Toast.makeText(albumActivity, getString(R.string.txsccg), Toast.LENGTH_SHORT).show();
                                    setCount(0);
                                    closeDialog();
                                    getEmployeePhotos();
                                }
                            } else {
                                // A reply with a nonzero error_code counts as a failure and shows
                                // the server's own message.
                                setErrcount(errcount + 1);
                                Toast.makeText(albumActivity, resp.msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

            }


        }).start();

    }

    /**
     * Sends one Remove request per id without waiting for replies. A success reply counts toward
     * ids.size(), and the last one triggers the cleanup.
     */
    public void removePhoto(ArrayList<String> ids) {
        for (String id : ids) {
            // A failure already recorded in rmerrcount reloads the album, refreshes the activity's
            // delete count and stops sending requests.
            if (rmerrcount>0){
                getEmployeePhotos();
                albumActivity.setdeleteCount();
                break;

            }
            albumModel.Remove(token, id, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    setRmerrcount(rmerrcount + 1);
                    Toast.makeText(albumActivity, getString(R.string.scsb), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    AlbumDetailResp resp = basegson.fromJson(response, AlbumDetailResp.class);
                    if (resp.error_code == 0) {
                        setRmcount(rmcount + 1);
                        // With 4 ids, the fourth success makes rmcount equal 4. The counter is
                        // reset before the visible selection marks are cleared.
                        if (getRmcount() == ids.size()) {
                            Toast.makeText(albumActivity, getString(R.string.sccg), Toast.LENGTH_SHORT).show();
                            setRmcount(0);
                            // Clear the checked state of every visible item except the first one
                            RecyclerView.LayoutManager layoutManager = albumActivity.albumRecycle.getLayoutManager();
                            // Only views currently attached to the layout manager are reset, since
                            // getChildCount counts just those.
                            for (int i=0; i<layoutManager.getChildCount();i++){
                                if (i!=0){
                                    View view = layoutManager.getChildAt(i);
                                    MyAlbumViewHolder holder = (MyAlbumViewHolder) albumActivity.albumRecycle.getChildViewHolder(view);
                                    holder.albumChecked.setVisibility(View.GONE);
                                    holder.ischecked=false;
                                }
                            }
                            getEmployeePhotos();
                            // The selected ids are cleared before setdeleteCount so the activity
                            // shows the count after deletion.
                            albumActivity.ids.clear();
                            albumActivity.setdeleteCount();
                        }
                    } else {
                        setRmerrcount(rmerrcount + 1);
                        Toast.makeText(albumActivity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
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
