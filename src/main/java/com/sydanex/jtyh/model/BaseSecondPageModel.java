/*
 * Shared command-string calls for second-level pages. Both methods post a command string and the
 * token to the same doRemoteSqlCommand path.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 二级页面可能用到的公用 Model
 */
public class BaseSecondPageModel extends BaseModel {

    /*
        doRemoteSqlCommand : 通用 sql 接口
    */
    public void doRemoteSqlCommand( String rootUrl , String CommandStr , String AccessToken , StringCallback parseJson ) {
        // Without a DbType parameter, the choice of database is left to the server's default.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/doRemoteSqlCommand" )
                .addParams ( COMMANDSTR , CommandStr )
                .addParams ( ACCESSTOKEN , AccessToken )
                .build ( )
                .execute ( parseJson );
    }

    /*
        doApiRemoteSqlCommand : 通用 sql 接口 (Vip 库)
    */
    public void doApiRemoteSqlCommand( String rootUrl , String CommandStr , String AccessToken , StringCallback parseJson ) {
        // Identical to doRemoteSqlCommand except for the extra DbType=Vip parameter, which per the
        // method comment points the command at the Vip database.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/doRemoteSqlCommand" )
                .addParams ( COMMANDSTR , CommandStr )
                .addParams ( ACCESSTOKEN , AccessToken )
                .addParams ( DBTYPE , "Vip" )
                .build ( )
                .execute ( parseJson );
    }
}
