/*
 * Manages place work groups through the single endpoint workgroup.do, where a fixed service
 * parameter selects set, list or delete. Each call is a stand-alone form POST with the caller's
 * AccessToken, and its result arrives asynchronously as a string on the callback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class GztglModel extends BaseModel {
    /**
     * Sends all four group fields as strings exactly as passed, so a number such as maxHistoryDays
     * must already be formatted by the caller.
     */
    public void setGroup(String urlPrefix, String maxHistoryDays, String groupName, String groupId, String memberManager, String AccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/workgroup/workgroup.do")
                .addParams("service", "setPlaceWorkgroup")
                .addParams("AccessToken", AccessToken)
                .addParams("MaxHistoryDays", maxHistoryDays)
                .addParams("GroupName", groupName)
                .addParams("GroupId", groupId)
                .addParams("MemberManager", memberManager)
                .build()
                .execute(stringCallback);
    }

    /**
     * Lists the groups; only the service name and the token are sent.
     */
    public void getGroupList(String urlPrefix, String AccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/workgroup/workgroup.do")
                .addParams("service", "getPlaceWorkgroup")
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Identifies the group by GroupName alone, whereas setGroup sends both GroupName and GroupId.
     */
    public void deleteGroup(String urlPrefix, String mGroupName, String AccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/workgroup/workgroup.do")
                .addParams("service", "delPlaceWorkgroup")
                .addParams("AccessToken", AccessToken)
                .addParams("GroupName", mGroupName)
                .build()
                .execute(stringCallback);
    }
}
