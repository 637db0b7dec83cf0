/*
 * Posts kssj as StartTime and jssj as EndTime, with the AccessToken, to a goods path under base zh
 * and passes the reply to the StringCallback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class YsjlModel extends BaseModel {

    public void getMyPresalesGoodsList(String zh, String kssj, String jssj, String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/goods/getMyPresalesGoodsList")
                .addParams("StartTime", kssj)
                .addParams("EndTime", jssj)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }
}
