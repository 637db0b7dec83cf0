/*
 * Sets a friend's alias with one form POST to /v1/chat/setFriendAliasName and hands the unparsed
 * reply to the caller's callback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ChatSetRemarkActivityModel extends BaseModel {
    public static final String ISTOP = "isTop";

    /**
     * isTop is always sent as the string false here, while the person info model sends it empty.
     * The ISTOP constant holds the same key, but the call spells it out.
     */
    public void setFriendAliasName(String URL,String AccessToken,String friendPhone,String aliasName,StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/setFriendAliasName")
                .addParams("AccessToken", AccessToken)
                .addParams("friendPhone", friendPhone)
                .addParams("aliasName", aliasName)
                .addParams("isTop","false")
                .build()
                .execute(callback);
    }
}
