/*
 * Gathers the requests behind the workbench: login, personal info, notices, room status views,
 * place switching, page authorization and a chat start-up call. Every method builds a form POST
 * and executes it with the caller's callback, so nothing is returned and replies arrive
 * asynchronously. Most paths are appended to base zh, but getNoticeMessageForToday uses dlurl and
 * chatInit uses a fixed absolute address. Every method except login and chatInit sends an
 * AccessToken.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

public class WorkBenchModel extends BaseModel {
    /**
     * Set from OkHttpUtils.getInstance() when the model is created; each method here builds its
     * request through this field, while the other models call OkHttpUtils.post() directly.
     */
    OkHttpUtils okHttpUtils = OkHttpUtils.getInstance();
    /**
     * PHONE is used only by getPlaceWorkbenchConfig; the other methods write "Phone" inline, so
     * changing the constant does not change those keys.
     */
    private static final String RoleID = "RoleID";
    private static final String PHONE = "Phone";
    private static final String TARGETPLACEID = "targetPlaceID";


    /**
     * nickname is sent under Phone and bh under RoleID.
     */
    public void getPlaceWorkbenchConfig(String zh, String nickname, String bh, String accessToken, StringCallback callback) {
        okHttpUtils
                .post()
                .url(zh + "/v1/getPlaceEmployeeWorkbench")
                .addParams(PHONE, nickname)
                .addParams(RoleID, bh)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }


    /**
     * wlx goes out as TypeID, kssj as StartTime and jssj as EndTime.
     */
    public void getNotice(String zh, String kssj, String jssj, String wlx, String accessToken, StringCallback callback) {

        okHttpUtils
                .post()
                .url(zh + "/v1/merchant/getNotice")
                .addParams("StartTime", kssj)
                .addParams("EndTime", jssj)
                .addParams("TypeID", wlx)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    /**
     * The prefix is dlurl, not zh, so the caller must pass that base for this path.
     */
    public void getNoticeMessageForToday(String dlurl,String accessToken, StringCallback callback) {

        okHttpUtils
                .post()
                .url(dlurl + "/v1/notice/getNoticeMessageForToday")
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }


    /**
     * Makes the same request as SplashModel.getPersonInfo.
     */
    public void getPersonInfo(String zh, String accessToken, StringCallback callback) {

        okHttpUtils
                .post()
                .url(zh + "/v1/person/getPersonInfo")
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    /**
     * Sends no AccessToken. dlzh goes out as Phone, mm as Password and deviceId as DeviceID.
     */
    public void login(String zh, String dlzh, String mm, String deviceId, Callback callback) {

        okHttpUtils
                .post()
                .url(zh + "/login/user_login")
                .addParams("Phone", dlzh)
                .addParams("Password", mm)
                .addParams("DeviceID", deviceId)
                .build()
                .execute(callback);
    }


    /**
     * This method and the next two send the same Phone and AccessToken fields and differ only in
     * the path: instant, my-now and group room status. dlzh is the Phone value here, as it is in
     * login.
     */
    public void getinstantroomstatus(String zh, String accessToken, String dlzh, StringCallback callback) {

        okHttpUtils.post()
                .url(zh + "/v1/merchant/getInstantRoomStatus")
                .addParams("Phone", dlzh)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    public void getmynowroomstatus(String zh, String accessToken, String dlzh, StringCallback callback) {

        okHttpUtils.post()
                .url(zh + "/v1/merchant/getMyNowRoomStatus")
                .addParams("Phone", dlzh)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    public void getgrouproomstatus(String zh, String accessToken, String dlzh, StringCallback callback) {

        okHttpUtils.post()
                .url(zh + "/v1/merchant/getGroupRoomStatus")
                .addParams("Phone", dlzh)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    /**
     * 云信登陆
     */
    public void chatInit(String accId, Callback callback) {
        // Uses a fixed absolute address instead of a base, sends accId as Phone, and sends no
        // AccessToken.
        okHttpUtils.post()
                .url("https://service.example/api/yunxin/chatInit")
                .addParams("Phone", accId)
                .build()
                .execute(callback);

    }


    /**
     * bbdm is sent under the targetPlaceID key.
     */
    public void changeTargetPlace(String zh, String bbdm,String accessToken, Callback callback) {

        okHttpUtils.post()
                .url(zh + "/v1/person/changeTargetPlace")
                .addParams(TARGETPLACEID, bbdm)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }


    /**
     * Shares the workgroup.do path, where a service field names the operation; menuId goes out as
     * MenuId.
     */
    public void getCurrentPageAuthorized(String zh, String menuId, String accessToken, StringCallback callback) {
        okHttpUtils.post()
                .url(zh + "/v1/workgroup/workgroup.do")
                .addParams("service", "getCurrentPageAuthorized")
                .addParams("AccessToken", accessToken)
                .addParams("MenuId", menuId)
                .build()
                .execute(callback);
    }
}
