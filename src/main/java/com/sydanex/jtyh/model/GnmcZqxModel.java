/*
 * Reads and writes a work group's permissions for one menu via /v1/workgroup/workgroup.do. The
 * service field chooses the operation, and the token, MenuId and GroupId are always sent.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class GnmcZqxModel extends BaseModel {
    public void getWorkgroupAuthorized(String URL, String AccessToken, String MenuId, String GroupId, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/workgroup/workgroup.do")
                .addParams("service", "getWorkgroupAuthorized")
                .addParams("AccessToken", AccessToken)
                .addParams("MenuId", MenuId)
                .addParams("GroupId", GroupId)
                .build()
                .execute(callback);
    }

    /**
     * AuthorizedCnf is passed through unchanged as one string, and the token comes after it in the
     * arguments, unlike in getWorkgroupAuthorized.
     */
    public void setWorkgroupAuthorized(String URL, String MenuId, String GroupId, String AuthorizedCnf, String AccessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/workgroup/workgroup.do")
                .addParams("service", "setWorkgroupAuthorized")
                .addParams("AccessToken", AccessToken)
                .addParams("MenuId", MenuId)
                .addParams("GroupId", GroupId)
                .addParams("AuthorizedCnf", AuthorizedCnf)
                .build()
                .execute(callback);
    }
}
