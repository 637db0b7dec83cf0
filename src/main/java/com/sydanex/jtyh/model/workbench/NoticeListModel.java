/*
 * Fetches notices: getNotice posts the start time, end time, type ID and access token to the
 * get_notice path under the base URL passed in, and the callback receives the reply as a string.
 */
package com.sydanex.jtyh.model.workbench;

import com.sydanex.jtyh.model.BaseModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class NoticeListModel extends BaseModel {

    public void getNotice(String dlurl,String start,String end,String type,String tocken,StringCallback callback){

        OkHttpUtils.post()
                .url(dlurl+"/v1/merchant/get_notice")
                .addParams("StartTime", start)
                .addParams("EndTime", end)
                .addParams("TypeID", type)
                .addParams("AccessToken", tocken)
                .build()
                .execute(callback);
    }

}
