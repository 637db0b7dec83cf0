/*
 * Covers a payment flow over base zh: createPayOrder posts an order, offPayGateBySaoBei submits a
 * payment with an authCode for an order number, and queryOrderResult checks an order by its
 * number. Each reply goes to the StringCallback without any processing here.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class XfsyModel extends BaseModel {

    /**
     * Sends six fields; YsjsCartModel.createPayOrder posts to the same path with more fields,
     * among them OrderName, Customer, Coin and PlaceName.
     */
    public void createPayOrder(String zh, String placeid, String Amount, String Ordertype, String Roomid, String Attach, String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/payment/createPayOrder")
                .addParams("PlaceID", placeid)
                .addParams("Amount", Amount)
                .addParams("OrderType", Ordertype)
                .addParams("RoomID", Roomid)
                .addParams("Attach", Attach)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }

    /**
     * Unlike YsjsCartModel.scanqrcodepaybysaobei, this call also sends authCode; the order number
     * key is orderNo here but OrderNo in queryOrderResult, and each must be written exactly as it
     * is.
     */
    public void offPayGateBySaoBei(String zh, String orderNo,String payChannelCode,String authCode, String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/payment/offPayGateBySaoBei")
                .addParams("orderNo", orderNo)
                .addParams("payChannelCode", payChannelCode)
                .addParams("authCode", authCode)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    public void queryOrderResult(String zh, String orderno,String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/payment/queryOrderResult")
                .addParams("OrderNo", orderno)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }



}
