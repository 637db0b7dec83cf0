/*
 * Uploads files as multipart form posts on the OkHttp client shared by OkHttpUtils. Both public
 * methods build the form, then hand it to post, which queues the call without blocking the caller.
 * The Callback runs later on one of OkHttp's own threads, not the UI thread.
 */
package com.sydanex.jtyh.util;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.List;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 文件上传（multipart/form-data），回调在OkHttp的线程中执行
 */
public class OkHttpFiles {
    /**
     * Every file part is sent with this generic binary type, whatever the file actually contains.
     */
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * 上传单个文件：表单字段AccessToken，文件放在名为name的字段中（如avatar、photo、video）
     */
    public static void OkHttpPostOnAsync(File file, String accessToken, String name, String url, Callback callback) {
        // The file is read when the request is sent, not here, so it must still exist then.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("AccessToken", accessToken)
                .addFormDataPart(name, file.getName(), RequestBody.create(OCTET_STREAM, file))
                .build();
        post(url, body, callback);
    }

    /**
     * 上传文字和多个文件：表单字段AccessToken、content，文件都放在名为file的字段中
     */
    public static void OkHttpPostOnAsync(List<File> files, String accessToken, String content, String url, Callback callback) {
        // With an empty list, only the AccessToken and content fields are sent.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("AccessToken", accessToken)
                .addFormDataPart("content", content);
        for (File file : files) {
            // Every file shares the field name "file", so the server receives them as repeated
            // parts in list order.
            builder.addFormDataPart("file", file.getName(), RequestBody.create(OCTET_STREAM, file));
        }
        post(url, builder.build(), callback);
    }

    private static void post(String url, RequestBody body, Callback callback) {
        Request request = new Request.Builder().url(url).post(body).build();
        // enqueue returns at once, and the result or failure arrives only through callback.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(callback);
    }
}
