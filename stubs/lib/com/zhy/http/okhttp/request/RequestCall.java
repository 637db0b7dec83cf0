/*
 * Stand-in for okhttputils' RequestCall (com.zhy:okhttputils 2.6.x, not served): runs the built request
 * asynchronously on the OkHttpUtils client and delivers the outcome to the Callback on the main thread.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    /** okhttputils hands each callback the request's id; these chains never set one, so it is 0. */
    private static final int ID = 0;

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(final Callback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(utils, call, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendFail(utils, call, new IOException("request failed, response code: " + response.code()), callback);
                        return;
                    }
                    sendSuccess(utils, callback.parseNetworkResponse(response, ID), callback);
                } catch (Exception e) {
                    sendFail(utils, call, e, callback);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private static void sendFail(OkHttpUtils utils, final Call call, final Exception e, final Callback callback) {
        utils.deliver(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void sendSuccess(OkHttpUtils utils, final Object result, final Callback callback) {
        utils.deliver(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, ID);
            }
        });
    }
}
