/*
 * Sends a command string and token to the server's generic remote command endpoint.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 请假申请
 */

public class ApplyLeaveModel extends BaseModel {

    /**
     * The pm argument is sent as the AccessToken value.
     */
    public void doRemoteSqlCommand ( String rootUrl , String CommandStr , String pm , StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/doRemoteSqlCommand" )
                .addParams ( COMMANDSTR , CommandStr )
                .addParams ( ACCESSTOKEN , pm )
                .build ( )
                .execute ( parseJson );
    }
}
