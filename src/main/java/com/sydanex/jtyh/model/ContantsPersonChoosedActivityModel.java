/*
 * Backs the contact picker used to build a topic group: it pages the place's employee list, lists
 * chat employees and friends, creates a group and adds members to it. Each method posts a form
 * with the access token to the base URL plus a fixed path and passes the reply to the callback.
 * addTopicGroupMember needs a topicGroupID that createTopicGroup does not take, so a group must
 * exist before members are added.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ContantsPersonChoosedActivityModel extends BaseModel {
    public static final String AccessToken = "AccessToken";
    private static final String departmentName = "departmentName";
    private static final String searchText = "searchText";
    private static final String type = "type";
    private static final String pageSize = "pageSize";
    private static final String pageNum = "pageNum";

    /**
     * Sends the same request as the contacts fragment model's version. The five filter and paging
     * strings go out under the private key constants above, followed by the token.
     */
    public void getPlaceEmployeeList(String URL, String accessToken, String departmentNameString, String searchString, String typeString, String pageSizeString, String pageNumString, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/person/getPlaceEmployeeList")
                .addParams(departmentName, departmentNameString)
                .addParams(searchText, searchString)
                .addParams(type, typeString)
                .addParams(pageSize, pageSizeString)
                .addParams(pageNum, pageNumString)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    /**
     * Sends only the group's name and description, and no member list travels with this request.
     */
    public void createTopicGroup(String URL, String AccessToken,String topicGroupName,String topicGroupDesc, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/createTopicGroup")
                .addParams("AccessToken", AccessToken)
                .addParams("topicGroupName", topicGroupName)
                .addParams("topicGroupDesc", topicGroupDesc)
                .build()
                .execute(callback);
    }

    /**
     * memberPhones is a single string sent as given, so joining several phones into it is left to
     * the caller.
     */
    public void addTopicGroupMember(String URL,String AccessToken,String topicGroupID,String memberPhones, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/addTopicGroupMember")
                .addParams("AccessToken", AccessToken)
                .addParams("topicGroupID", topicGroupID)
                .addParams("memberPhones", memberPhones)
                .build()
                .execute(callback);
    }

    public void getPlaceChatEmployees(String URL, String AccessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/getPlaceChatEmployees")
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }

    /**
     * Sends the same request as the contacts fragment model's getMyChatFriends, and the friend
     * list reaches the callback unparsed.
     */
    public void getMyChatFriends(String URL, String AccessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/getMyChatFriends")
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }
}
