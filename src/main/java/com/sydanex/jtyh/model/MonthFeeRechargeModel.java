/*
 * Reads a user's month fee configuration, creates a platform payment order and queries its result,
 * each as an independent asynchronous form POST. The order and query calls use the /v2/recharge
 * path and lowercase keys. The query identifies the payment by terminal trace, terminal time and
 * merchant number, which the caller must supply.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class MonthFeeRechargeModel extends BaseModel {

    public void getMyMonthFeeConfiguration(String urlPrefix, String accessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/person/getMyMonthFeeConfiguration")
                .addParams("AccessToken", accessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * amount, attach, orderName and orderType are sent as the strings given, so their formatting
     * is the caller's responsibility.
     */
    public void createPlatformPaymentOrder(String urlPrefix, String mAccessToken, String mAmount, String mAttach, String mOrderName, String mOrderType, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v2/recharge/createPlatformPaymentOrder")
                .addParams("amount", mAmount)
                .addParams("attach", mAttach)
                .addParams("orderName", mOrderName)
                .addParams("orderType", mOrderType)
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Identifies the payment by three payTerminal/payMerchant values rather than by an order
     * number.
     */
    public void queryPlatformOrderResult(String urlPrefix, String AccessToken, String payTerminalTrace, String payTerminalTime, String payMerchantNo, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v2/recharge/queryPlatformOrderResult")
                .addParams("payTerminalTrace", payTerminalTrace)
                .addParams("payTerminalTime", payTerminalTime)
                .addParams("payMerchantNo", payMerchantNo)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(stringCallback);
    }
}
