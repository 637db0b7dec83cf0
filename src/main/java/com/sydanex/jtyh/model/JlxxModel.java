/*
 * Sends a call message naming a room and an employee number as one asynchronous form POST
 * authenticated by AccessToken.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class JlxxModel extends BaseSecondPageModel {
    /**
     * Form key names kept as constants whose values equal their own names. doCallGirl uses them
     * for its first three keys.
     */
    private static final String callMsg = "callMsg";
    private static final String roomNo = "roomNo";
    private static final String empNo = "empNo";

    public void doCallGirl(String urlPrefix, String mCallMsg, String mRoomNo, String mEmpNo, String AccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/merchant/doCallGirl")
                .addParams(callMsg, mCallMsg)
                .addParams(roomNo, mRoomNo)
                .addParams(empNo, mEmpNo)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(stringCallback);
    }
}
