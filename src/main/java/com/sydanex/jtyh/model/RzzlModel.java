/*
 * Sends two form POSTs against the base address zh, one asking for a place's departments and one
 * submitting an entry registration, and passes each server reply to the caller's Callback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class RzzlModel extends BaseModel {

    public void getPlaceDepartment(String zh, String zhDm, Callback callback) {
        OkHttpUtils.post()
                .url(zh + "/v2/login/getPlaceDepartment")
                .addParams("placeId", zhDm)
                .build()
                .execute(callback);
    }

    /**
     * sjh is sent as phone and nr as content; zhDm goes out under the same placeId key that
     * getPlaceDepartment uses.
     */
    public void empEntryRegister(String zh, String sjh, String nr, String zhDm, Callback callback) {
        OkHttpUtils.post()
                .url(zh + "/v2/login/empEntryRegister")
                .addParams("phone", sjh)
                .addParams("placeId", zhDm)
                .addParams("content", nr)
                .build()
                .execute(callback);
    }
}
