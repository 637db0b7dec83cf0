/*
 * Fetches the place's payment types with a single form POST to /v1/merchant/getPlacePaymentTypes
 * carrying only the access token.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class FqjlfkfsModel extends BaseModel {
    public void getplacepaymenttypes(String URL,String AccessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/merchant/getPlacePaymentTypes")
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }
}
