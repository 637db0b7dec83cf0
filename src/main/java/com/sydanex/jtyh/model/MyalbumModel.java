/*
 * Lists, uploads and deletes the user's photos on mApiServer. Listing and deleting go through
 * OkHttpUtils with a StringCallback, while uploading goes through OkHttpFiles with a raw okhttp3
 * Callback.
 */
package com.sydanex.jtyh.model;

import com.sydanex.jtyh.util.OkHttpFiles;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Callback;

public class MyalbumModel extends BaseModel {
    /**
     * Key name constants; Remove uses photoId.
     */
    private static final String type = "type";
    private static final String file = "file";
    private static final String photoId = "photoId";

    public void getMyAlbum(String mApiServer, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(mApiServer + "/v1/person/getMyPhotos")
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Uploads to /v1/person/uploadAvatar, passing mFilename on to OkHttpFiles.
     */
    public void uoloadAlbum(String mApiServer, String mAccessToken, String mFilename, File mFile, Callback mCallback) {
        OkHttpFiles.OkHttpPostOnAsync(mFile, mAccessToken, mFilename, mApiServer + "/v1/person/uploadAvatar", mCallback);
    }

    /**
     * The mFilename argument is sent as photoId, so callers pass the photo's id here.
     */
    public void Remove(String mApiServer, String mAccessToken, String mFilename, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(mApiServer + "/v1/person/deleteMyPhoto")
                .addParams("AccessToken", mAccessToken)
                .addParams(photoId, mFilename)
                .build()
                .execute(stringCallback);
    }
}
