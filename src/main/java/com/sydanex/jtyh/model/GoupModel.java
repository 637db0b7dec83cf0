/*
 * Wraps the payment endpoints of a server whose base address the caller supplies. Each method
 * posts a form to urlPrefix plus a fixed path and hands the asynchronous string response to the
 * given StringCallback. The methods share no state and impose no order on each other. The three
 * later calls take an orderNo that this class neither creates nor stores, so the caller must carry
 * it from one request to the next.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class GoupModel extends BaseModel {
    /**
     * Form keys here are capitalised (PlaceID, Amount, OrderType, Attach), unlike the lowerCamel
     * orderNo used by the two pay calls below. Keys are sent exactly as written, so their case is
     * part of the request.
     */
    public void createPayOrder(String urlPrefix, String mPlaceID, String mAmount, String mOrderType, String mAttach, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/payment/createPayOrder")
                .addParams("PlaceID", mPlaceID)
                .addParams("Amount", mAmount)
                .addParams("OrderType", mOrderType)
                .addParams("Attach", mAttach)
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Sends the caller's order number together with an authCode that the caller has collected.
     * Every key is lowerCamel except AccessToken.
     */
    public void offPayGateBySaoBei(String urlPrefix, String orderNo, String payChannelCode, String authCode, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/payment/offPayGateBySaoBei")
                .addParams("orderNo", orderNo)
                .addParams("payChannelCode", payChannelCode)
                .addParams("authCode", authCode)
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Matches offPayGateBySaoBei without the authCode, but posts to a different path. The path
     * segment is camel-cased even though the method name is all lowercase.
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
     * Sends the order number under the capitalised key OrderNo, whereas the pay calls send it as
     * orderNo, so the same value goes out under two spellings.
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
