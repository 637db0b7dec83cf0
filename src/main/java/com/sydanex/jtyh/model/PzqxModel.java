/*
 * Configures work group membership, menus and per-menu authorisation through the single endpoint
 * workgroup.do, where the service parameter picks one of seven operations. Each call is an
 * independent asynchronous form POST carrying the caller's AccessToken. Groups are keyed by
 * GroupId and employees by Phone. Menus are read with getWorkgroupMenus or getSystemWorkbenchMenu
 * and written back as one CnfStr string. Authorisation for a single menu is read and written by
 * its MenuId and GroupId pair.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class PzqxModel extends BaseModel {
    /**
     * Binds the employee with this phone to the group given by GroupId. deleteYg sends the same
     * two keys to its removal service.
     */
    public void bindGroup(String urlPrefix, String phone, String groupId, String accessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/workgroup/workgroup.do")
                .addParams("service", "setEmployeeWrokgroup")
                .addParams("AccessToken", accessToken)
                .addParams("Phone", phone)
                .addParams("GroupId", groupId)
                .build()
                .execute(stringCallback);
    }

    /**
     * Reads the menus of one group; setWorkgroupMenus writes them back as a single CnfStr.
     */
    public void getWorkgroupMenus(String urlPrefix, String groupId, String accessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/workgroup/workgroup.do")
                .addParams("service", "getWorkgroupMenus")
                .addParams("AccessToken", accessToken)
                .addParams("GroupId", groupId)
                .build()
                .execute(stringCallback);
    }

    /**
     * Needs no group id: only the token is sent.
     */
    public void getSystemWorkbenchMenu(String urlPrefix, String accessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/workgroup/workgroup.do")
                .addParams("service", "getSystemWorkbenchMenu")
                .addParams("AccessToken", accessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Uses the same Phone and GroupId keys as bindGroup but a different service value.
     */
    public void deleteYg(String urlPrefix, String phone, String groupId, String accessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/workgroup/workgroup.do")
                .addParams("service", "removeEmployeeWrokgroup")
                .addParams("AccessToken", accessToken)
                .addParams("Phone", phone)
                .addParams("GroupId", groupId)
                .build()
                .execute(stringCallback);
    }

    /**
     * Sends the whole menu configuration as one CnfStr string built by the caller. Its format is
     * not checked here.
     */
    public void setWorkgroupMenus(String urlPrefix, String CnfStr, String groupId, String accessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/workgroup/workgroup.do")
                .addParams("service", "setWorkgroupMenus")
                .addParams("AccessToken", accessToken)
                .addParams("CnfStr", CnfStr)
                .addParams("GroupId", groupId)
                .build()
                .execute(stringCallback);
    }

    /**
     * Arguments run token, menu, group here, whereas setWorkgroupAuthorized takes menu, group,
     * config, token, so check positions when calling.
     */
    public void getWorkgroupAuthorized(String urlPrefix, String accessToken, String MenuId, String groupId, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/workgroup/workgroup.do")
                .addParams("service", "getWorkgroupAuthorized")
                .addParams("AccessToken", accessToken)
                .addParams("MenuId", MenuId)
                .addParams("GroupId", groupId)
                .build()
                .execute(stringCallback);
    }

    /**
     * Sends authorizedCnf as AuthorizedCnf for the given MenuId and GroupId pair.
     */
    public void setWorkgroupAuthorized(String urlPrefix, String MenuId, String groupId, String authorizedCnf, String accessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/workgroup/workgroup.do")
                .addParams("service", "setWorkgroupAuthorized")
                .addParams("AccessToken", accessToken)
                .addParams("MenuId", MenuId)
                .addParams("GroupId", groupId)
                .addParams("AuthorizedCnf", authorizedCnf)
                .build()
                .execute(stringCallback);
    }
}
