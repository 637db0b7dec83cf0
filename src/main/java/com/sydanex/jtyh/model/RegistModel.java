package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

public class RegistModel extends BaseModel {

    /**
     * Registers by POST; placeId goes out as PlaceID and deviceId as DeviceID, so the argument order
     * must match these keys.
     */
    public void regist(String zh, String tel, String yzm, String password, String placeId, String deviceId, Callback callback) {
        OkHttpUtils.post()
                .url(zh + "/login/user_register")
                .addParams("Phone", tel)
                .addParams("Code", yzm)
                .addParams("Pwd", password)
                .addParams("PlaceID", placeId)
                .addParams("DeviceID", deviceId)
                .build()
                .execute(callback);

    }


    public void getProtocolContent(String zh,Callback callback) {

        // protocolId is fixed in the URL query string, and the POST carries no form fields.
        OkHttpUtils.post()
                .url(zh + "/client/mpHome/getProtocolContent?protocolId=3")
                .build()
                .execute(callback);
    }

}
