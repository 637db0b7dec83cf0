/*
 * Combines an employee detail lookup, a bill detail lookup and a standard call, all POSTed to base
 * zh with the AccessToken and answered through a StringCallback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ZdxqlModel extends BaseModel{

    /**
     * Public empNo key; the three private keys below are used only by doStandardCall.
     */
    public static final String EmpNo = "empNo";
    private static final String roomNo = "roomNo";
    private static final String callMsg = "callMsg";
    private static final String type = "type";

    public void getPlaceEmployeeDetail(String zh, String accessToken ,String empNo, StringCallback callback){

        OkHttpUtils.post()
                .url(zh + "/v1/person/getPlaceEmployeeDetail")
                .addParams(EmpNo, empNo)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }

    /**
     * Uses the same keys as ZdsyDetailModel.getBillDetail; the key is RoomNo here, while
     * doStandardCall uses roomNo.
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

    /**
     * czlx goes out as callMsg, czmc as roomNo and wlx as type; no parameter has the same name as
     * a field here, so this. only makes the constants explicit.
     */
    public void doStandardCall(String zh, String czlx, String czmc, String wlx, String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/merchant/doStandardCall")
                .addParams(this.callMsg, czlx)
                .addParams(this.roomNo, czmc)
                .addParams(this.type, wlx)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }
}
