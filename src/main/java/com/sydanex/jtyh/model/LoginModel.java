/*
 * Logs a user in against a caller-given API server and initialises chat for a phone number, each
 * as an asynchronous form POST. Results go to a generic Callback rather than a StringCallback, so
 * the caller's callback decides how the response is parsed.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class LoginModel extends BaseModel {
    /**
     * The value "android" is sent as the OS field. The other three constants are form key names
     * equal to their own values.
     */
    private static final String android = "android";
    private static final String OS = "OS";
    private static final String AppType = "AppType";
    private static final String PackageVersion = "PackageVersion";

    /**
     * AppType is fixed to "1". The version argument goes out as PackageVersion alongside the
     * DeviceID.
     */
    public void login(String mApiServer, String version, String LoginPhone, String LoginPass, String deviceId, Callback callback) {
        OkHttpUtils.post()
                .url(mApiServer + "/v2/login/userLogin")
                .addParams("Phone", LoginPhone)
                .addParams("Password", LoginPass)
                .addParams(AppType, "1")
                .addParams("DeviceID", deviceId)
                .addParams(OS, android)
                .addParams(PackageVersion, version)
                .build()
                .execute(callback);
    }

    /**
     * Posts to a fixed absolute address rather than a caller-supplied prefix, so changing
     * mApiServer does not move this call.
     */
    public void chatInit(String mPhone, Callback callback) {
        OkHttpUtils.post()
                .url("https://app-server.example/api/yunxin/chatInit")
                .addParams("Phone", mPhone)
                .build()
                .execute(callback);
    }
}
