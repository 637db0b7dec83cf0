/*
 * Unbinds device ids for employees through authority.do with the service unbindDeviceId, as one
 * asynchronous form POST.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class QxglModel extends BaseModel {
    /**
     * employeePhones is a single string, so several phones travel in one value joined in whatever
     * format the caller chooses.
     */
    public void jbsbm(String mApiServer, String employeePhones, String mAccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(mApiServer + "/v1/authority/authority.do")
                .addParams("service", "unbindDeviceId")
                .addParams("AccessToken", mAccessToken)
                .addParams("employeePhones", employeePhones)
                .build()
                .execute(stringCallback);
    }
}
