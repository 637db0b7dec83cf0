/*
 * Updates a topic group's name and description with one form POST to /v1/chat/updateTopicGroup,
 * sending the token and group id and passing the reply to the callback. Unlike the group info
 * model's version, it sends no owner phone or isTop field.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ChatGroupNameChangeModel extends BaseModel {
    public void updateTopicGroup(String URL,String AccessToken,String topicGroupID,String topicGroupName,String topicGroupDesc,StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/updateTopicGroup")
                .addParams("AccessToken", AccessToken)
                .addParams("topicGroupID", topicGroupID)
                .addParams("topicGroupName", topicGroupName)
                .addParams("topicGroupDesc", topicGroupDesc)
                .build()
                .execute(callback);
    }
}
