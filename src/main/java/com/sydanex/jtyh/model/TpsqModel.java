/*
 * Wraps three operations that all POST to the same approve.do path under base zh and differ only
 * in the value of the service form field. They share the key constants below, and each call sends
 * an AccessToken.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class TpsqModel extends BaseModel {

    /**
     * Form keys for approval requests; they are package-private, and YksqModel declares its own
     * copies with the same values.
     */
    static final String applyType = "applyType";
    static final String type = "type";
    static final String approvePersons  = "approvePersons";
    static final String eventContent  = "eventContent";
    static final String  eventDescription = "eventDescription";
    static final String  eventClassify = "eventClassify";

    /**
     * Sends eventClassify fixed at "5", whereas YksqModel.getPushLeaders sends "3" for the same
     * service.
     */
    public void getPushLeaders(String zh, String accesstoken, StringCallback callback) {
        OkHttpUtils.post()
                .url(zh + "/v1/approve/approve.do")
                .addParams("service", "getPushLeaders")
                .addParams("AccessToken", accesstoken)
                .addParams(eventClassify, "5")
                .build()
                .execute(callback);
    }

    /**
     * The argument order differs from the key order: data_yksq goes out as eventContent, yksm as
     * eventDescription, leibie as applyType, persons as approvePersons and tplx as eventClassify.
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
     * The parameter type hides the static key of the same name, so this.type is needed to send
     * "type" as the key; without it the argument value would become the key.
     */
    public void getAssociationObjects(String zh, String accesstoken, String type, StringCallback callback) {
        OkHttpUtils.post()
                .url(zh + "/v1/approve/approve.do")
                .addParams("service", "getAssociationObjects")
                .addParams("AccessToken", accesstoken)
                .addParams(this.type, type)
                .build()
                .execute(callback);
    }
}
