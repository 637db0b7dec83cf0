/*
 * Posts announcements to the server through two endpoints. doNotice sends a merchant notice with
 * job number, title and content. addNotice sends a scheduled notice that adds play count, interval
 * and start time. Both build form POSTs with keys from BaseModel and pass the string reply to the
 * caller's callback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * model AnnouncementsActivity
 */

public class AnnouncementsActivityModel extends BaseModel {
    /*
        doNotice: 发公告
    */
    public void doNotice ( String rootUrl , String JobNumber , String Title , String Content , String AccessToken ,
                           StringCallback parseJson ) {
        // JobNumber, Title and Content are capitalised keys, while addNotice's scheduling fields
        // use lower-case keys; the key strings are sent verbatim.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/merchant/doNotice" )
                .addParams ( JOBNUMBER , JobNumber )
                .addParams ( TITLE , Title )
                .addParams ( CONTENT , Content )
                .addParams ( ACCESSTOKEN , AccessToken )
                .build ( )
                .execute ( parseJson );
    }


    /**
     * 添加通告
     */
    public void addNotice ( String rootUrl , String title , String content , String playNum , String intervalMinute ,
                            String starteTime , String accesstoken , StringCallback parseJson ) {
        // playNum, intervalMinute and starteTime are passed as untouched strings, so a count such
        // as "3" must already be formatted by the caller.
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/notice/addNotice" )
                .addParams ( TITLE , title )
                .addParams ( CONTENT , content )
                .addParams ( ACCESSTOKEN , accesstoken )
                .addParams ( PLAYNUM , playNum )
                .addParams ( INTERVALMINUTE , intervalMinute )
                .addParams ( STARTETIME , starteTime )
                .build ( )
                .execute ( parseJson );
    }
}
