/*
 * Drives a leave approval flow through the endpoint approve.do, where the fixed service parameter
 * picks getPushLeaders, createApprove or getBusinessType. Each call is an independent asynchronous
 * form POST carrying the caller's AccessToken. The methods share no state, so the approvers and
 * business type passed to createApprove must come from the caller.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class LeaveRequestModel extends BaseModel {
    /**
     * Constants whose values equal their own names and match the literal form keys spelled out in
     * the methods below.
     */
    static final String startTime = "startTime";
    static final String endTime = "endTime";
    static final String eventClassify = "eventClassify";
    static final String approvePersons = "approvePersons";
    static final String eventDescription = "eventDescription";
    static final String applyType = "applyType";
    static final String eventContent = "eventContent";
    static final String type = "type";

    /**
     * Sends eventClassify fixed at "7" with the caller's start and end times, so this lookup
     * always asks for that classification. createApprove and getBusinessType take eventClassify
     * from the caller instead.
     */
    public void getPushLeaders(String urlPrefix, String AccessToken, String mStartTime, String mEndTime, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/approve/approve.do")
                .addParams("service", "getPushLeaders")
                .addParams("AccessToken", AccessToken)
                .addParams("startTime", mStartTime)
                .addParams("endTime", mEndTime)
                .addParams("eventClassify", "7")
                .build()
                .execute(stringCallback);
    }

    /**
     * The signature order (content, persons, description, type, classify) differs from the form
     * order, which sends classify first. Callers must pass arguments by their position in the
     * signature.
     */
    public void createApprove(String urlPrefix, String AccessToken, String mEventContent, String mApprovePersons, String mEventDescription, String mApplyType, String mEventClassify, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/approve/approve.do")
                .addParams("service", "createApprove")
                .addParams("AccessToken", AccessToken)
                .addParams("eventClassify", mEventClassify)
                .addParams("eventDescription", mEventDescription)
                .addParams("eventContent", mEventContent)
                .addParams("applyType", mApplyType)
                .addParams("approvePersons", mApprovePersons)
                .build()
                .execute(stringCallback);
    }

    /**
     * Narrows the request only by the caller's eventClassify; no time range is sent.
     */
    public void getBusinessType(String urlPrefix, String AccessToken, String mEventClassify, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/approve/approve.do")
                .addParams("service", "getBusinessType")
                .addParams("AccessToken", AccessToken)
                .addParams("eventClassify", mEventClassify)
                .build()
                .execute(stringCallback);
    }
}
