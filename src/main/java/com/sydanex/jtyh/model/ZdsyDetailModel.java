/*
 * Loads a bill's details and checks an order result; each is a form POST to base zh carrying the
 * AccessToken.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ZdsyDetailModel  extends BaseModel {

    /**
     * czmc is sent under RoomNo and billno under BillNo; ZdxqlModel.getBillDetail sends the
     * identical request.
     */
    public void getBillDetail(String zh, String czmc, String billno, String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/merchant/getBillDetail")
                .addParams("RoomNo", czmc)
                .addParams("BillNo", billno)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }

    public void queryOrderResult(String zh, String orderno, String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/payment/queryOrderResult")
                .addParams("OrderNo", orderno)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }
}
