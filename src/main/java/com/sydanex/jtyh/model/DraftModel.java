/*
 * Looks up employees through two merchant requests, one listing free employees and one giving a
 * single employee's detail. Each request is keyed by empNo, carries the access token and is posted
 * to the base URL. The unparsed result goes to the callback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class DraftModel extends BaseModel {
    private static final String roomNo = "roomNo";
    private static final String empNo = "empNo";
    private static final String callMsg = "callMsg";

    /**
     * Sends empNoString under the key held by the empNo constant, together with the token.
     */
    public void getFreeGirls(String URL, String empNoString, String AccessToken, Callback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/merchant/getFreeGirls")
                .addParams(empNo, empNoString)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }

    /**
     * Uses the same two fields as getFreeGirls and differs only in the /v1/merchant path it posts
     * to.
     */
    public void getGirlDetail(String URL, String empNoString, String AccessToken, Callback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/merchant/getGirlDetail")
                .addParams(empNo, empNoString)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }
}
