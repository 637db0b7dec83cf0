/*
 * Posts content and a flag with the access token to /v1/merchant/base64 and hands the reply to the
 * callback. The client does no encoding itself, so both values go out as given.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class FqjlEditModel extends BaseModel {
    public void base64(String URL,String AccessToken,String content,String flag, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/merchant/base64")
                .addParams("AccessToken", AccessToken)
                .addParams("Content",content)
                .addParams("Flag",flag)
                .build()
                .execute(callback);
    }
}
