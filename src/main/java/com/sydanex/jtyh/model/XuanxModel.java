/*
 * Posts ygbh as empNo, together with the AccessToken, to a merchant path under base zh and passes
 * the reply to the StringCallback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class XuanxModel extends BaseModel {

    public void selectBeautifulGirls(String zh, String ygbh, String accessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(zh + "/v1/merchant/selectBeautifulGirls")
                .addParams("empNo", ygbh)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }
}
