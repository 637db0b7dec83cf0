/*
 * Creates, pays and queries payment orders on a caller-given server. Each method builds a form
 * POST to urlPrefix plus a fixed path and delivers the string response asynchronously to the
 * callback. No state is kept between calls, so the order number moves between them only through
 * the caller.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class GpczModel extends BaseModel {
    /**
     * Sends PlaceName and OrderName besides the place, type and amount. Every value is passed
     * through as a string, so Amount goes out in whatever format the caller chose.
     */
    public void createPayOrder(String urlPrefix, String placeID, String placeName, String orderType, String orderName, String mAmount, String Attach, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/payment/createPayOrder")
                .addParams("PlaceID", placeID)
                .addParams("PlaceName", placeName)
                .addParams("OrderType", orderType)
                .addParams("OrderName", orderName)
                .addParams("Amount", mAmount)
                .addParams("Attach", Attach)
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Takes the orderNo and payChannelCode that the caller holds. No authCode is part of this
     * request.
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
     * Uses the capitalised key OrderNo here, against the lowercase orderNo in
     * scanqrcodepaybysaobei.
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
