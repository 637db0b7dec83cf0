/*
 * Sends the friend-request HTTP calls for the new-friend screen: fetching pending requests,
 * answering one, and fetching the approval record. Each method builds a form POST against the
 * caller-supplied root URL and adds the access token. The raw string response goes to the caller's
 * StringCallback, so parsing the result is left to the caller.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 新好友申请 Model
 */

public class AddNewFriendActivityModel extends BaseModel {

    /**
     * 请求申请新好友的人数列表
     */
    public void getApplyFriendList ( String rootUrl , String accessToken , StringCallback parseJson ) {
        // Only the token is sent, so which user's pending requests come back is decided from the
        // token.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/chat/getApplyFriendList" )
                .addParams ( ACCESSTOKEN , accessToken )
                .build ( )
                .execute ( parseJson );
    }

    /**
     * 对好友申请的处理
     */
    public void applyFriendHandle ( String rootUrl , String accessToken , String friendPhone , String isAgree ,
                                    StringCallback parseJson ) {
        // isAgree is forwarded exactly as given; no value is checked here.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/chat/applyFriendHandle" )
                .addParams ( ACCESSTOKEN , accessToken )
                .addParams ( FRIENDPHONE , friendPhone )
                .addParams ( ISAGREE , isAgree )
                .build ( )
                .execute ( parseJson );
    }

    /**
     * 获得我的好友审批记录
     */
    public void getFriendApproveRecord ( String rootUrl , String accessToken ,
                                         StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/chat/getFriendApproveRecord" )
                .addParams ( ACCESSTOKEN , accessToken )
                .build ( )
                .execute ( parseJson );
    }
}
