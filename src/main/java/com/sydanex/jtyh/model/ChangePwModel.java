/*
 * Changes the user's password by posting phone, old password, new password and access token to the
 * server.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 修改密碼model
 */

public class ChangePwModel extends BaseModel {
    private static final String OldPassword = "OldPassword";
    private static final String NewPassword = "NewPassword";

    /**
     * Both passwords are sent as given in the form body, so any length or format check has to
     * happen before this call.
     */
    public void updataPw( String rootUrl , String Phone , String OldPw , String NewPw , String AccessToken ,
                          StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/person/userUpdatePassword" )
                .addParams ( PHONE , Phone )
                .addParams ( OldPassword , OldPw )
                .addParams ( NewPassword , NewPw )
                .addParams ( ACCESSTOKEN , AccessToken )
                .build ( )
                .execute ( parseJson );
    }
}
