/*
 * Fetches notices over a time range from two endpoints that differ in key spelling, each as an
 * independent asynchronous form POST.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class NoticeListModel extends BaseModel {

    /**
     * Keys here are capitalised (StartTime, EndTime, TypeID) and include a type filter.
     */
    public void getNotice(String urlPrefix, String startTime, String endTime, String TypeId, String AccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/merchant/getNotice")
                .addParams("StartTime", startTime)
                .addParams("EndTime", endTime)
                .addParams("TypeID", TypeId)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(stringCallback);
    }

    /**
     * Uses lowercase startTime and endTime and no type filter. The times are passed through as
     * strings in the caller's format.
     */
    public void getNoticeList(String urlPrefix, String startTime, String endTime, String AccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/notice/getNoticeList")
                .addParams("startTime", startTime)
                .addParams("endTime", endTime)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(stringCallback);
    }
}
