/*
 * Sends form POST requests for a chat topic group's detail screen: loading its details, adding or
 * removing members, deleting the group, uploading its avatar and updating its settings. Every
 * method appends a fixed path under /v1/chat to the caller's base URL. It attaches the access
 * token and the given values as form fields, then hands the raw reply to the caller's callback. No
 * method keeps state, so calls can come in any order.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

public class ChatGroupInfoActivityModel extends BaseModel {
    /**
     * Only the token and the group id are sent, and the group's details come back to the callback
     * as an unparsed string.
     */
    public void getTopicGroupDetail(String URL,String AccessToken,String topicGroupID,StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/getTopicGroupDetail")
                .addParams("AccessToken", AccessToken)
                .addParams("topicGroupID", topicGroupID)
                .build()
                .execute(callback);
    }

    /**
     * Sends the phones under the singular key memberPhone, while addTopicGroupMember uses
     * memberPhones. The string is passed through as given, with no joining or checking here.
     */
    public void removeTopicGroupMember(String URL,String AccessToken,String topicGroupID,String memberPhones,StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/removeTopicGroupMember")
                .addParams("AccessToken", AccessToken)
                .addParams("topicGroupID", topicGroupID)
                .addParams("memberPhone", memberPhones)
                .build()
                .execute(callback);
    }

    public void removeTopicGroup(String URL,String AccessToken,String topicGroupID,StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/removeTopicGroup")
                .addParams("AccessToken", AccessToken)
                .addParams("topicGroupID", topicGroupID)
                .build()
                .execute(callback);
    }

    /**
     * memberPhones is one string sent unchanged, so any combining of several phones is done by the
     * caller.
     */
    public void addTopicGroupMember(String URL,String AccessToken,String topicGroupID,String memberPhones,StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/addTopicGroupMember")
                .addParams("AccessToken", AccessToken)
                .addParams("topicGroupID", topicGroupID)
                .addParams("memberPhones", memberPhones)
                .build()
                .execute(callback);
    }

    /**
     * The file goes out as a part named file, using its own name as the upload name, with the form
     * fields beside it. The group id is keyed topicGroupId with a lowercase d, unlike the other
     * methods here.
     */
    public void uploadAvator(String URL,String AccessToken, File file,String topicGroupId, com.zhy.http.okhttp.callback.StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/uploadTopicGroupAvatar")
                .addFile("file", file.getName(), file)
                .addParams("topicGroupId", topicGroupId)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }

    /**
     * All six fields are sent together on every call, and isTop travels as a plain string rather
     * than a boolean.
     */
    public void updateTopicGroup(String URL,String AccessToken,String topicGroupID,String topicGroupName,String topicGroupDesc,String groupOwnerPhone, String isTop,StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/updateTopicGroup")
                .addParams("AccessToken", AccessToken)
                .addParams("topicGroupID", topicGroupID)
                .addParams("topicGroupName", topicGroupName)
                .addParams("topicGroupDesc", topicGroupDesc)
                .addParams("groupOwnerPhone", groupOwnerPhone)
                .addParams("isTop", isTop)
                .build()
                .execute(callback);
    }
}
