/*
 * Three operations are POSTed to approve.do under base zh and told apart by the service field:
 * getting push leaders, creating an approval, and getting business types. eventClassify is fixed
 * for the first and comes from tplx for the other two.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class YksqModel extends BaseModel {

    /**
     * Same key names and values as in TpsqModel, which also has a type key.
     */
    static final String applyType = "applyType";
    static final String approvePersons  = "approvePersons";
    static final String eventContent  = "eventContent";
    static final String  eventDescription = "eventDescription";
    static final String  eventClassify = "eventClassify";

    /**
     * eventClassify is fixed at "3" here and at "5" in TpsqModel.
     */
    public void getPushLeaders(String zh, String accesstoken, StringCallback callback) {
        OkHttpUtils.post()
                .url(zh + "/v1/approve/approve.do")
                .addParams("service", "getPushLeaders")
                .addParams("AccessToken", accesstoken)
                .addParams(eventClassify, "3")
                .build()
                .execute(callback);
    }

    /**
     * data_yksq goes out as eventContent, yksm as eventDescription, leibie as applyType, persons
     * as approvePersons and tplx as eventClassify, the same mapping as TpsqModel.createApprove.
     */
    public void createApprove(String zh, String accesstoken, String data_yksq, String persons, String yksm, String leibie, String tplx, StringCallback callback) {
        OkHttpUtils.post()
                .url(zh + "/v1/approve/approve.do")
                .addParams("service", "createApprove")
                .addParams("AccessToken", accesstoken)
                .addParams(eventClassify, tplx)
                .addParams(eventDescription, yksm)
                .addParams(eventContent, data_yksq)
                .addParams(applyType,leibie)
                .addParams(approvePersons,persons)
                .build()
                .execute(callback);
    }


    /**
     * Besides service and AccessToken, only tplx is sent, under eventClassify.
     */
    public void getBusinessType(String zh, String accesstoken, String tplx, StringCallback callback) {
        OkHttpUtils.post()
                .url(zh + "/v1/approve/approve.do")
                .addParams("service", "getBusinessType")
                .addParams("AccessToken", accesstoken)
                .addParams(eventClassify, tplx)
                .build()
                .execute(callback);
    }
}
