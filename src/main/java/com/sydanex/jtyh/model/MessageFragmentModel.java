/*
 * Wraps the chat endpoints for topic groups and friends on the server given by urlByPro. Every
 * method is an independent asynchronous form POST authenticated by AccessToken, and the string
 * response is delivered to the callback. No state is shared between calls. Friends are identified
 * by phone number in addFriend and setFriendAliasName.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class MessageFragmentModel extends BaseModel {
    /**
     * Lists the caller's topic groups; only the token is sent.
     */
    public void getMyChatTopicGroups(String urlByPro, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/chat/getMyChatTopicGroups")
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * The Java parameters phone, nickname and avatar map to the keys friendPhone, friendNickname
     * and friendAvatar in the request.
     */
    public void addFriend(String urlByPro, String mAccessToken, String phone, String nickname, String avatar, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/chat/addFriend")
                .addParams("AccessToken", mAccessToken)
                .addParams("friendPhone", phone)
                .addParams("friendNickname", nickname)
                .addParams("friendAvatar", avatar)
                .build()
                .execute(stringCallback);
    }

    /**
     * isTop is passed through as a string, so the caller picks its encoding. The alias and the top
     * flag go together in one request.
     */
    public void setFriendAliasName(String urlByPro, String mAccessToken, String phone, String aliasName, String isTop, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/chat/setFriendAliasName")
                .addParams("AccessToken", mAccessToken)
                .addParams("friendPhone", phone)
                .addParams("aliasName", aliasName)
                .addParams("isTop", isTop)
                .build()
                .execute(stringCallback);
    }

    /**
     * Lists friends; only the token is sent.
     */
    public void getMyChatFriends(String urlByPro, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/chat/getMyChatFriends")
                .addParams("AccessToken", mAccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * mGroupId is sent as topicGroupID and creatorPhone as groupOwnerPhone. All five group fields
     * go out together in one request.
     */
    public void updateTopicGroup(final String urlByPro, String mAccessToken, String mGroupId, String groupName, String groupDesc, String creatorPhone, String isTop, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlByPro + "/v1/chat/updateTopicGroup")
                .addParams("AccessToken", mAccessToken)
                .addParams("topicGroupID", mGroupId)
                .addParams("topicGroupName", groupName)
                .addParams("topicGroupDesc", groupDesc)
                .addParams("groupOwnerPhone", creatorPhone)
                .addParams("isTop", isTop)
                .build()
                .execute(stringCallback);
    }
}
