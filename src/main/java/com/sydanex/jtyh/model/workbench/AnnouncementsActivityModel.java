/*
 * Posts a notice to the server. doNotice sends the job number, title, content and access token as
 * form parameters to the do_notice path under the given base URL, then passes the string reply to
 * the callback.
 */
package com.sydanex.jtyh.model.workbench;

import com.sydanex.jtyh.model.BaseModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class AnnouncementsActivityModel extends BaseModel {
    public void doNotice(String url, String jobnumber,String title,String content,String tocken,StringCallback callback){

        OkHttpUtils.post()
                .url(url + "/v1/merchant/do_notice")
                .addParams("JobNumber",jobnumber)
                .addParams("Title",title)
                .addParams("Content",content)
                .addParams("AccessToken", tocken)
                .build()
                .execute(callback);

    }

}
