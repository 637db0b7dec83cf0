/*
 * Gathers the requests behind the contacts screen. These page the place's employee list; list chat
 * employees, friend requests and friends; send a friend request; decode an employee QR code; and
 * run a remote command. Each method posts a form to the base URL plus a fixed path, always
 * including the access token, and leaves parsing to the callback. The constants hold form field
 * names: the private ones serve getPlaceEmployeeList, AccessToken serves getPlaceChatEmployees,
 * and empQrcodeContent serves decryptEmpInfo.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ContantsFragmentModel extends BaseModel {
    /**
     * Holds a field name, not a token value. Inside addNewFriend and decryptEmpInfo, a parameter
     * named AccessToken shadows this constant, so there the name means the token itself.
     */
    public static final String AccessToken = "AccessToken";
    public static final String empQrcodeContent = "empQrcodeContent";
    private static final String departmentName = "departmentName";
    private static final String searchText = "searchText";
    private static final String type = "type";
    private static final String pageSize = "pageSize";
    private static final String pageNum = "pageNum";

    /**
     * The filter and paging values all travel as strings, so callers format numbers themselves.
     * The parameter order differs from the order of the form fields, so callers must match
     * arguments by position.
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

    public void getPlaceChatEmployees(String URL, String accessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/getPlaceChatEmployees")
                .addParams(AccessToken, accessToken)
                .build()
                .execute(callback);
    }

    /**
     * Posts commandStr under the key CommandStr to /v1/doRemoteSqlCommand, a path outside the
     * /v1/chat ones the other methods use, and the reply reaches the callback unparsed.
     */
    public void doRemoteSqlCommand(String URL, String commandStr, String accessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/doRemoteSqlCommand")
                .addParams("CommandStr", commandStr)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    public void getApplyFriendList(String URL, String accessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/getApplyFriendList")
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    public void getMyChatFriends(String URL, String accessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/getMyChatFriends")
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    /**
     * Sends a friend request keyed by phone with a remark, using the same fields as the person
     * info model's addNewFriend.
     */
    public void addNewFriend(String URL, String AccessToken, String friendPhone, String remark, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/addNewFriend")
                .addParams("AccessToken", AccessToken)
                .addParams("friendPhone", friendPhone)
                .addParams("remark", remark)
                .build()
                .execute(callback);
    }

    /**
     * Passes the scanned QR text through unchanged under the key held by empQrcodeContent, and the
     * client does no decoding of its own.
     */
    public void decryptEmpInfo(String URL, String AccessToken, String qrString, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/chat/decryptEmpInfo")
                .addParams("AccessToken", AccessToken)
                .addParams(empQrcodeContent, qrString)
                .build()
                .execute(callback);
    }
}
