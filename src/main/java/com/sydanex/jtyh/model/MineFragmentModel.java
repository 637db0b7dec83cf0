/*
 * Uploads images for the current user by two routes. One is a multipart POST through OkHttpUtils
 * with a StringCallback; the other is a call into OkHttpFiles with a raw okhttp3 Callback.
 */
package com.sydanex.jtyh.model;

import com.sydanex.jtyh.util.OkHttpFiles;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Callback;

public class MineFragmentModel extends BaseModel {
    /**
     * The multipart part Image takes the file's own name, and IsHeadImage is fixed to "1". mFile
     * must be non-null because getName is called on it. The target is a fixed absolute address
     * rather than a caller prefix.
     */
    public void uploadAvator(File mFile, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url("https://app-server.example/api/business/photo/uploadEmployeePhoto")
                .addFile("Image", mFile.getName(), mFile)
                .addParams("IsHeadImage", "1")
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Delegates to OkHttpFiles with /v1/person/uploadAvatar appended to mApiServer. The callback
     * here is okhttp3's own Callback, not a StringCallback.
     */
    public void uoloadAlbum(String mApiServer, String mAccessToken, String mFilename, File mFile, Callback mCallback) {
        OkHttpFiles.OkHttpPostOnAsync(mFile, mAccessToken, mFilename, mApiServer + "/v1/person/uploadAvatar", mCallback);
    }
}
