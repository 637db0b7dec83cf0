/*
 * Runs an approval request flow through approve.do, where the service parameter chooses
 * getPushLeaders, createApprove or getBusinessType. Form keys come from the class constants. Each
 * call is an independent asynchronous POST carrying the caller's AccessToken.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class MpsqModel extends BaseModel {
    /**
     * Constants whose values equal their own names; they are used as the form keys below.
     */
    static final String eventClassify = "eventClassify";
    static final String eventDescription = "eventDescription";
    static final String applyType = "applyType";
    static final String eventContent = "eventContent";
    static final String approvePersons = "approvePersons";

    /**
     * Fixes eventClassify to "4" and sends no time range, unlike the leave request lookup, which
     * sends "7" with start and end times.
     */
    public void getPushLeaders(String urlByPro, String AccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/approve/approve.do")
                .addParams("service", "getPushLeaders")
                .addParams("AccessToken", AccessToken)
                .addParams(eventClassify, "4")
                .build()
                .execute(stringCallback);
    }

    /**
     * The signature order differs from the form order: classify is the last argument but the first
     * form field after the token.
     */
    public void createApprove(String urlByPro, String AccessToken, String mEventContent, String mApprovePersons, String mEventDescription, String mApplyType, String mEventClassify, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/approve/approve.do")
                .addParams("service", "createApprove")
                .addParams("AccessToken", AccessToken)
                .addParams(eventClassify, mEventClassify)
                .addParams(eventDescription, mEventDescription)
                .addParams(eventContent, mEventContent)
                .addParams(applyType, mApplyType)
                .addParams(approvePersons, mApprovePersons)
                .build()
                .execute(stringCallback);
    }

    /**
     * Narrows the type list only by the caller's eventClassify.
     */
    public void getBusinessType(String urlByPro, String AccessToken, String mEventClassify, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/approve/approve.do")
                .addParams("service", "getBusinessType")
                .addParams("AccessToken", AccessToken)
                .addParams(eventClassify, mEventClassify)
                .build()
                .execute(stringCallback);
    }
}
