/*
 * Resets a password without any access token, posting phone, verification code, new password and
 * place id to /login/userForgetPassword.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class ForgetPwModel extends BaseModel {

    /**
     * rid is sent as PlaceID, and all four keys here are capitalized, unlike most other requests.
     */
    public void setNewPw(String URL, String phone, String verificationCode, String newPw, String rid, Callback callback) {
        OkHttpUtils.post()
                .url(URL + "/login/userForgetPassword")
                .addParams("Phone", phone)
                .addParams("Code", verificationCode)
                .addParams("NewPassword", newPw)
                .addParams("PlaceID", rid)
                .build()
                .execute(callback);

    }
}
