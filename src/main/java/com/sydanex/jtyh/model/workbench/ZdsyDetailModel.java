/*
 * Wraps two independent form POST requests that share no state. Each appends its path directly to
 * the agent base URL, sends the access token and gives the reply to a string callback.
 */
package com.sydanex.jtyh.model.workbench;

import com.sydanex.jtyh.model.BaseModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ZdsyDetailModel extends BaseModel {

    //    des: 查看每个账单详情
//    请求参数
//    RoomNo	int	房间号	101
//    BillNo	String	账单号	xxx
//    AccessToken	string	令牌
    public void getBillDetail(String agent, String roomere, String billNo, String token, StringCallback callback) {

        // The room number argument is sent under the RoomNo parameter, next to the bill number.
        OkHttpUtils.post()
                .url(agent + "/v1/merchant/getBillDetail")
                .addParams("RoomNo", roomere)
                .addParams("BillNo", billNo)
                .addParams("AccessToken", token)
                .build()
                .execute(callback);
    }

    /**
     * Posts only the order number and token, to a payment path rather than the merchant path used
     * for bill details.
     */
    public void queryOrderResult(String agent,String orderNo,String tocken, StringCallback callback){

        OkHttpUtils.post()
                .url(agent + "/v1/payment/queryOrderResult")
                .addParams("OrderNo",orderNo)
                .addParams("AccessToken",tocken)
                .build()
                .execute(callback);

    }
}
