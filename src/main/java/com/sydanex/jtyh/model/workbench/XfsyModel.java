package com.sydanex.jtyh.model.workbench;

import com.sydanex.jtyh.model.BaseModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class XfsyModel extends BaseModel {

//    请求参数
//    PlaceID	int	居住地	404
//    Amount	string	收款金额	201
//    OrderType	string	支付方式 wap 支付宝 wxpay 微信 bdpay 百度	wxpay
//    RoomID	int	房间ID	3
//    Attach	strring	备注
//    AccessToken	string	令牌	xxx

    public void createPayOrder(String agent,String placeId,String amount,String orderType,String roomeld,String attach,String token,StringCallback callback){

        OkHttpUtils.post()
                .url(agent + "/v1/payment/createPayOrder")
                .addParams("PlaceID", placeId)
                .addParams("Amount", amount)
                .addParams("OrderType", orderType)
                .addParams("RoomID",roomeld)
                .addParams("Attach", attach)
                .addParams("AccessToken", token)
                .build()
                .execute(callback);
    }

//    支付网关
//    请求参数
//    orderNo	Long	订单号	11234567890
//    payChannelCode	Int	付款方式	微信：wx_pay 支付宝：alipay_pay
//    authCode	String	付款码
//    AccessToken	string	令牌	xxx

    public void offPayGateBySaoBei(String agent,String orderNo,String payChannelCode,String authCode,String token,StringCallback callback){

        OkHttpUtils.post()
                .url(agent + "/v1/payment/offPayGateBySaoBei")
                .addParams("orderNo", orderNo)
                .addParams("payChannelCode", payChannelCode)
                .addParams("authCode", authCode)
                .addParams("AccessToken", token)
                .build()
                .execute(callback);
    }

//    查询订单结果
//    请求参数
//    OrderNo	String	订单号	13456789876542
//    AccessToken	string	令牌  XXX
    public void queryOrderResult(String agent,String orderNo,String token,StringCallback callback){

        OkHttpUtils.post()
                .url(agent + "/v1/payment/queryOrderResult")
                .addParams("OrderNo", orderNo)
                .addParams("AccessToken", token)
                .build()
                .execute(callback);
    }
}
