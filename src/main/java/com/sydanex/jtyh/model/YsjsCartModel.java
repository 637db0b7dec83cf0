/*
 * Payment flow over base zh: createPayOrder posts a full order, scanqrcodepaybysaobei starts a
 * scan payment for an order number and a pay channel, and queryOrderResult checks an order by its
 * number. Nothing is parsed here; each reply goes straight to the StringCallback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class YsjsCartModel extends BaseModel{

    /**
     * Eleven String parameters in an order unlike XfsyModel.createPayOrder, so a swapped argument
     * still compiles. placeName is sent as PlaceName, consumereason as OrderName and consumecoin as
     * Coin.
     */
    public void createPayOrder(String zh, String placeid, String placeName, String Ordertype, String consumereason, String Amount, String Attach, String Customer, String consumecoin, String Roomid, String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/payment/createPayOrder")
                .addParams("PlaceID", placeid)
                .addParams("Amount", Amount)
                .addParams("OrderType", Ordertype)
                .addParams("OrderName", consumereason)
                .addParams("Attach", Attach)
                .addParams("Customer", Customer)
                .addParams("Coin", consumecoin)
                .addParams("PlaceName", placeName)
                .addParams("RoomID", Roomid)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    /**
     * Sends no authCode, unlike XfsyModel.offPayGateBySaoBei; orderno goes out under the key
     * orderNo.
     */
    public void scanqrcodepaybysaobei(String zh, String orderno,String payChannelCode,String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/payment/scanQrcodePayBySaoBei")
                .addParams("orderNo", orderno)
                .addParams("payChannelCode", payChannelCode)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }


    /**
     * Same request as queryOrderResult in XfsyModel and ZdsyDetailModel, using the key OrderNo
     * with a capital O.
     */
    public void queryOrderResult(String zh, String orderno, String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/payment/queryOrderResult")
                .addParams("OrderNo", orderno)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }

}
