/*
 * Posts a single duty-room query to base zh and hands the reply, unparsed, to the StringCallback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class WdzfModel extends BaseModel{


    static final String  EmpCode = "EmpCode";
    /**
     * yhbm is sent under EmpCode, kssj as StartTime and jssj as EndTime, together with the
     * AccessToken.
     */
    public void getDutyRoomInfo(String zh, String accessToken, String yhbm, String kssj, String jssj, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/merchant/getDutyRoomInfo")
                .addParams(EmpCode, yhbm)
                .addParams("StartTime", kssj)
                .addParams("EndTime", jssj)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }

}
