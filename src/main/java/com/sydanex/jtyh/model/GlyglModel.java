/*
 * Manages which employees belong to a work group through one endpoint, /v1/workgroup/workgroup.do,
 * where the service field picks binding an employee, listing members or removing one. Employees
 * are identified by Phone and groups by GroupId, and every call carries the access token.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class GlyglModel extends BaseModel {
    /**
     * The service value is sent exactly as written, including the Wrokgroup spelling shared by all
     * three operations here.
     */
    public void bindGroup(String URL, String Phone, String GroupId, String AccessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/workgroup/workgroup.do")
                .addParams("service", "setEmployeeWrokgroup")
                .addParams("AccessToken", AccessToken)
                .addParams("Phone", Phone)
                .addParams("GroupId", GroupId)
                .build()
                .execute(callback);
    }

    /**
     * Sends only GroupId and the token, and the group's employees reach the callback unparsed.
     */
    public void getYgList(String URL,String GroupId,String AccessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/workgroup/workgroup.do")
                .addParams("service", "getWrokgroupEmployees")
                .addParams("AccessToken", AccessToken)
                .addParams("GroupId", GroupId)
                .build()
                .execute(callback);
    }

    /**
     * Takes the same Phone and GroupId pair as bindGroup, with the service set to
     * removeEmployeeWrokgroup.
     */
    public void deleteYg(String URL, String Phone,String GroupId,String AccessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/workgroup/workgroup.do")
                .addParams("service", "removeEmployeeWrokgroup")
                .addParams("AccessToken", AccessToken)
                .addParams("Phone", Phone)
                .addParams("GroupId", GroupId)
                .build()
                .execute(callback);
    }
}
