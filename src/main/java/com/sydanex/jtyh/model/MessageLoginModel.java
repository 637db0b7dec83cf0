/*
 * Logs in with a verification code and initialises chat for a phone number, each as one
 * asynchronous form POST.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

public class MessageLoginModel extends BaseModel {
    /**
     * The path has no version segment, unlike the /v2 password login. mYzm is sent under the key
     * Code.
     */
    public void messageLogin(String mApiServer, String mPhone, String mYzm, String mDeviceid, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(mApiServer + "/login/userValidateCodeLogin")
                .addParams("Phone", mPhone)
                .addParams("Code", mYzm)
                .addParams("DeviceID", mDeviceid)
                .build()
                .execute(stringCallback);
    }

    /**
     * Posts only the phone number to a fixed absolute address, not to mApiServer.
     */
    public void chatInit(String mPhone, Callback callback) {
        OkHttpUtils.post()
                .url("https://app-server.example/api/yunxin/chatInit")
                .addParams("Phone", mPhone)
                .build()
                .execute(callback);
    }
}
