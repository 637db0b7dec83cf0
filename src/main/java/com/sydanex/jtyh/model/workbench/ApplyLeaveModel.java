/*
 * Sends a command string with the access token as a form POST to the doRemoteSqlCommand path under
 * the given agent base URL, then passes the server's string reply to the callback.
 */
package com.sydanex.jtyh.model.workbench;

import com.sydanex.jtyh.model.BaseModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ApplyLeaveModel extends BaseModel {

    public void doRemoteSqlCommand(String agent,String commandstr,String tocken,StringCallback callback){

        OkHttpUtils.post()
                .url(agent + "/v1/doRemoteSqlCommand")
                .addParams("CommandStr",commandstr)
                .addParams("AccessToken", tocken)
                .build()
                .execute(callback);

    }

}
