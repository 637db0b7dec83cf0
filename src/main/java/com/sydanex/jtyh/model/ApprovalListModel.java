/*
 * Loads three approval lists from approve.do: created, pending and preview. The three methods
 * differ only in the service value they send. Each posts that value with the access token and
 * passes the raw response to the caller's StringCallback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * 工单列表
 */
public class ApprovalListModel extends BaseModel {

    /*
        请求获取数据：getCreatedList 已创建列表
    */
    public void getCreatedList( String rootUrl , String AccessToken , StringCallback parseJson ) {
        // No paging or filter parameter is sent, so how much of the list is returned is up to the
        // server.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/approve/approve.do" )
                .addParams ( SERVICE , "getCreatedList" )
                .addParams ( ACCESSTOKEN , AccessToken )
                .build ( )
                .execute ( parseJson );
    }

    /*
        请求获取待办数据：getHandlerList 待办列表
    */
    public void getHandlerList( String rootUrl , String AccessToken , StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/approve/approve.do" )
                .addParams ( SERVICE , "getHandlerList" )
                .addParams ( ACCESSTOKEN , AccessToken )
                .build ( )
                .execute ( parseJson );
    }

    /*
        请求获取预览数据：getPreviewList 预览列表
    */
    public void getPreviewList( String rootUrl , String AccessToken , StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/approve/approve.do" )
                .addParams ( SERVICE , "getPreviewList" )
                .addParams ( ACCESSTOKEN , AccessToken )
                .build ( )
                .execute ( parseJson );
    }
}
