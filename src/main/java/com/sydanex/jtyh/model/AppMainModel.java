/*
 * Groups the main screen's server calls: loading the chat friend list, listing tickets that may be
 * returned, returning a ticket, and recording staff attendance. Each is a form POST to a path
 * under the caller's root URL, carries the access token, and is answered through the caller's
 * StringCallback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 主界面 Model
 */

public class AppMainModel extends BaseModel {

    /**
     * 获得好友列表
     */
    public void getMyChatFriends ( String rootUrl , String accessToken , StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/chat/getMyChatFriends" )
                .addParams ( ACCESSTOKEN , accessToken )
                .build ( )
                .execute ( parseJson );
    }

    /**
     * The phone goes out under the lower-case key phone (PHONE2), not the capitalised Phone key.
     */
    public void getAllowReturnTicketList ( String rootUrl , String phone , String AccessToken , StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/merchant/getAllowReturnTicketList" )
                .addParams ( PHONE2 , phone )
                .addParams ( ACCESSTOKEN , AccessToken )
                .build ( )
                .execute ( parseJson );
    }

    /**
     * The ticket to return is identified by employee number plus room name together.
     */
    public void doReturnTicket ( String rootUrl , String empNo , String roomName , String AccessToken , StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/merchant/doReturnTicket" )
                .addParams ( EMPNO , empNo )
                .addParams ( ROOMNAME , roomName )
                .addParams ( ACCESSTOKEN , AccessToken )
                .build ( )
                .execute ( parseJson );
    }

    /**
     * 员工考勤
     */
    public void doAttendance ( String rootUrl , String AccessToken , String user , StringCallback parseJson ) {
        // The user argument is sent under the empPhone key, so its value becomes the employee
        // phone the server reads.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/merchant/doAttendance" )
                .addParams ( empPhone , user )
                .addParams ( ACCESSTOKEN , AccessToken )
                .build ( )
                .execute ( parseJson );
    }

}
