/*
 * Pays a penalty through the payment endpoints: create an order, pay it by QR scan, then query the
 * result. Each step is an asynchronous form POST to urlPrefix plus a fixed path. The calls share
 * nothing, so the caller carries the order number between them.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class MyPenaltyModel extends BaseSecondPageModel {

    /**
     * mAmount is passed through as text, so its format is set by the caller.
     */
    public void createPayOrder(String urlPrefix, String mPlaceID, String mPlaceName, String mOrderType, String mOrderName, String mAmount, String mAttach, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/payment/createPayOrder")
                .addParams("PlaceID", mPlaceID)
                .addParams("PlaceName", mPlaceName)
                .addParams("OrderType", mOrderType)
                .addParams("OrderName", mOrderName)
                .addParams("Amount", mAmount)
                .addParams("Attach", mAttach)
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Sends the order number under the lowercase key orderNo.
     */
    public void scanqrcodepaybysaobei(String urlPrefix, String orderNo, String payChannelCode, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/payment/scanQrcodePayBySaoBei")
                .addParams("orderNo", orderNo)
                .addParams("payChannelCode", payChannelCode)
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Sends the order number under the capitalised key OrderNo, not orderNo as in the pay call.
     */
    public void queryOrderResult(String urlPrefix, String orderNo, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/payment/queryOrderResult")
                .addParams("OrderNo", orderNo)
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }
}
