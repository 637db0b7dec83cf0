/*
 * Drives the approval flow through one endpoint, /v1/approve/approve.do, where the service form
 * field picks the operation: listing push leaders, creating an approval or listing association
 * objects. Every request carries the access token, and each reply goes to the callback unparsed.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class DzsqModel extends BaseModel {
    static final String type = "type";
    static final String eventClassify = "eventClassify";
    static final String approvePersons = "approvePersons";
    static final String eventContent = "eventContent";
    static final String eventDescription = "eventDescription";
    static final String applyType = "applyType";

    /**
     * eventClassify is fixed to 6 here rather than taken from the caller, so this list always uses
     * that one value.
     */
    public void getPushLeaders(String URL, String AccessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/approve/approve.do")
                .addParams("service", "getPushLeaders")
                .addParams("AccessToken", AccessToken)
                .addParams("eventClassify", "6")
                .build()
                .execute(callback);
    }

    /**
     * The parameter order differs from the order of the form fields. The approver list travels as
     * one string under approvePersons, passed through unchanged.
     */
    public void createApprove(String URL, String AccessToken, String eventContentString, String approvePersonsString, String eventDescriptionString, String applyTypeString, String eventClassifyString, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/approve/approve.do")
                .addParams("service", "createApprove")
                .addParams("AccessToken", AccessToken)
                .addParams("eventClassify", eventClassifyString)
                .addParams("eventDescription", eventDescriptionString)
                .addParams("eventContent", eventContentString)
                .addParams("applyType", applyTypeString)
                .addParams("approvePersons", approvePersonsString)
                .build()
                .execute(callback);
    }

    /**
     * Sends typeString under the key type, alongside the service name getAssociationObjects.
     */
    public void getAssociationObjects(String URL, String AccessToken, String typeString, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/approve/approve.do")
                .addParams("service", "getAssociationObjects")
                .addParams("AccessToken", AccessToken)
                .addParams("type", typeString)
                .build()
                .execute(callback);
    }
}
