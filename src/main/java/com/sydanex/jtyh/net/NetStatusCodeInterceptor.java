/*
 * Rewrites every HTTP response into a body callers can always parse and gives it status 200. The
 * body is read once and parsed as BaseResp; if it is empty, parses to null or throws, a fallback
 * body with code -1 and a fixed message replaces it. When any of the three error code fields is
 * 6602, a logout may be queued on a single background thread.
 */
package com.sydanex.jtyh.net;

import android.text.TextUtils;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.util.ClickUtil;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetStatusCodeInterceptor implements Interceptor {
    /**
     * 授权过期
     */
    public static final int HTTP_CODE_OVERDUE = 501;

    /**
     * A single thread runs queued logouts one at a time and keeps them off the network thread.
     */
    private static final ExecutorService LOGOUT_EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Exceptions from proceed and from reading the body are raised before the try block, so
        // they reach the caller unchanged.
        Response response  = chain.proceed(chain.request());
        // string() consumes the body stream, so the response cannot be returned as is; each path
        // below builds a new body.
        String responseStr = response.body().string();
        try {
            // Gson returns null for an empty string, which the check below handles along with null
            // results.
            BaseResp baseResp = NimApplication.gson.fromJson(responseStr,BaseResp.class);
            if (TextUtils.isEmpty(responseStr)||baseResp== null){
                // All three code fields and both message fields are set, so a caller reading any
                // of those names sees -1 and the message.
                BaseResp baseResps = new BaseResp();
                baseResps.ErrCode = -1;
                baseResps.error_code = -1;
                baseResps.err_code = -1;
                baseResps.ErrMsg = "请求异常";
                baseResps.msg = "请求异常";
                // Forcing 200 means callers receive a successful HTTP response and must read the
                // error code in the body to detect failure.
                return response.newBuilder()
                        .body(ResponseBody.create(null,NimApplication.gson.toJson(baseResps)))
                        .code(200)
                        .build();
            }
            // 6602: 登录失效，退出登录
            if (baseResp.ErrCode == 6602||baseResp.error_code ==6602||baseResp.err_code==6602){
                // A logout is queued only when ClickUtil.isFastClick() returns true; the response
                // is returned either way.
                if (ClickUtil.isFastClick()) {
                    LOGOUT_EXECUTOR.execute(new Runnable() {
                        @Override
                        public void run() {
                            NimApplication.loginOut();
                        }
                    });
                }
            }
            // The original text is repackaged unchanged because its stream was used up by the
            // earlier read; passing null as the media type gives a body with no content type.
            return response.newBuilder()
                    .body(ResponseBody.create(null,responseStr))
                    .code(200)
                    .build();
        }catch (Exception e){
            // Reached when parsing or the checks above throw, for example on malformed JSON; the
            // caller gets the same fallback body as for an empty response.
            BaseResp baseResp = new BaseResp();
            baseResp.ErrCode = -1;
            baseResp.error_code = -1;
            baseResp.err_code = -1;
            baseResp.ErrMsg = "请求异常";
            baseResp.msg = "请求异常";
            return response.newBuilder()
                    .body(ResponseBody.create(null,NimApplication.gson.toJson(baseResp)))
                    .code(200)
                    .build();
        }
    }
}
