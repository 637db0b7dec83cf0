/*
 * Fetches system messages with a single form POST that carries only the AccessToken. urlByPro
 * supplies the server base, and the string response is delivered asynchronously to the callback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class JtSystemMessageModel extends BaseModel {
    public void getJtSystemMessage(String urlByPro, String accessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/chat/getJtSystemMessage")
                .addParams("AccessToken", accessToken)
                .build()
                .execute(stringCallback);
    }
}
