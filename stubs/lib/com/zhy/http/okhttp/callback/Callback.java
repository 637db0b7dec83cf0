/*
 * Stand-in for okhttputils' Callback (com.zhy:okhttputils 2.6.x, not served): turns the okhttp3 Response
 * into T on the network thread (a non-2xx code is an error); onError and onResponse run on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
