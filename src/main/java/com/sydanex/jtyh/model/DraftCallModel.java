/*
 * Sends one call request to /v1/merchant/doCallGirl carrying room number, employee number, message
 * and the token, and the reply goes to the callback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class DraftCallModel extends BaseModel {
    private static final String roomNo = "roomNo";
    private static final String empNo = "empNo";
    private static final String callMsg = "callMsg";

    /**
     * The three values go out under the private constants' keys as strings, passed through
     * unchanged.
     */
    public void doCallGirl(String URL, String roomNoString, String empNoString, String callMsgString, String AccessToken, Callback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/merchant/doCallGirl")
                .addParams(roomNo, roomNoString)
                .addParams(empNo, empNoString)
                .addParams(callMsg, callMsgString)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }
}
