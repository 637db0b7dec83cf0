/*
 * Posts one analysis query to base zh and hands the reply to a StringCallback; unlike most models
 * here it extends BaseSecondPageModel.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class TjfxModel  extends BaseSecondPageModel {
    /**
     * These key names are per-instance final fields, not static constants; getAnalyzeData uses
     * them for kssj, jssj and type, while Phone and AccessToken are written inline.
     */
    private final String StartTime = "StartTime";
    private final String EndTime = "EndTime";
    private final String Type = "Type";

    public void getAnalyzeData(String zh, String kssj, String jssj, String phone, String type, String accessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(zh + "/v1/merchant/getAnalyzeData")
                .addParams(StartTime, kssj)
                .addParams(EndTime, jssj)
                .addParams("Phone", phone)
                .addParams(Type, type)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }
}
