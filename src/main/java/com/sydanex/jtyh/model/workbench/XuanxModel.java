/*
 * Posts the employee number given as gh, together with the access token, to the
 * selectBeautifulGirls path under the base URL, then hands the string reply to the callback.
 */
package com.sydanex.jtyh.model.workbench;

import com.sydanex.jtyh.model.BaseModel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class XuanxModel extends BaseModel {

    public void selectBeautifulGirls(String dlurl,String gh,String token,StringCallback callback){

        OkHttpUtils.post()
                .url(dlurl+"/v1/merchant/selectBeautifulGirls")
                .addParams("empNo",gh)
                .addParams("AccessToken", token)
                .build()
                .execute(callback);
    }

}
