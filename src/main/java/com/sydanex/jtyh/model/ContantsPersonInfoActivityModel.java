/*
 * Wraps the friend actions on a contact's profile: loading a chat employee's detail, adding a
 * friend in two forms, removing a friend and setting an alias. Each method posts form fields plus
 * the access token to a /v1/chat path on the base URL and leaves the reply to the callback. The
 * other person is always identified by phone number.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ContantsPersonInfoActivityModel extends BaseModel {
    public void getChatEmployeeDetail(String URL, String AccessToken, String targetPhone, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/getChatEmployeeDetail")
                .addParams("AccessToken", AccessToken)
                .addParams("targetPhone", targetPhone)
                .build()
                .execute(callback);
    }

    /**
     * Posts to /v1/chat/addFriend with the friend's nickname and avatar, while addNewFriend below
     * posts to a different path with only a remark.
     */
    public void addFriend(String URL, String AccessToken, String friendPhone, String friendNickname, String friendAvatar, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/addFriend")
                .addParams("AccessToken", AccessToken)
                .addParams("friendPhone", friendPhone)
                .addParams("friendNickname", friendNickname)
                .addParams("friendAvatar", friendAvatar)
                .build()
                .execute(callback);
    }
    
    public void addNewFriend(String URL, String AccessToken, String friendPhone, String remark, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/addNewFriend")
                .addParams("AccessToken", AccessToken)
                .addParams("friendPhone", friendPhone)
                .addParams("remark", remark)
                .build()
                .execute(callback);
    }

    public void removeFriend(String URL, String AccessToken, String friendPhone, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/removeFriend")
                .addParams("AccessToken", AccessToken)
                .addParams("friendPhone", friendPhone)
                .build()
                .execute(callback);
    }

    /**
     * isTop is sent as an empty string here, while the remark model sends false, and the form
     * carries the field in both cases.
     */
    public void setFriendAliasName(String URL, String AccessToken, String friendPhone, String aliasName, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/setFriendAliasName")
                .addParams("AccessToken", AccessToken)
                .addParams("friendPhone", friendPhone)
                .addParams("aliasName", aliasName)
                .addParams("isTop","")
                .build()
                .execute(callback);
    }
}
