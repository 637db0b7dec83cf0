/*
 * Stand-in for okhttputils' StringCallback (com.zhy:okhttputils 2.6.x, not served): hands the response
 * body to onResponse as a String.
 */
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }
}
