/*
 * Fetches the place's chat employees with a single form POST to /v1/chat/getPlaceChatEmployees
 * that carries only the access token, and the raw reply goes to the caller's callback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ContantsActivityModel extends BaseModel {
    public void getPlaceChatEmployees(String URL,String AccessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/getPlaceChatEmployees")
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }
}
