/*
 * Issues the requests made at start-up: a version check and a place lookup, which both go to a
 * fixed absolute address rather than to a base the caller passes, and a personal-info POST against
 * base zh. Each method only builds and fires its request, so results arrive asynchronously in the
 * given callback and nothing is returned.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

public class SplashModel  extends BaseModel{

    public static final String AdapterAppID = "AdapterAppID";

    /**
     * 检查app版本信息
     */

    public void updataVersion(Callback callback) {
        OkHttpUtils.get()
                .url("https://service.example/api/v1/getAppInfo")
                .addParams("SysName", "Android")
                .build()
                .execute(callback);
    }

    public void getPersonInfo(String zh, String accessToken, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/person/getPersonInfo")
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }


    /**
     * Overrides the BaseModel method as a GET, so placeId, phone and AdapterAppID are added to the
     * query string as ID, Phone and AdapterAppID rather than as a form body.
     */
    @Override
    public void getplaceInfo(String placeId, String phone, Callback callback) {

        OkHttpUtils.get()
                .url("https://service.example/api/v1/getPlaceInfo")
                .addParams("ID", placeId)
                .addParams("Phone", phone)
                .addParams(AdapterAppID, "1")
                .build()
                .execute(callback);
    }
}
