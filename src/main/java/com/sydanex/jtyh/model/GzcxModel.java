/*
 * Fetches an organisation tree for one department as a single form POST carrying departmentNo,
 * type and AccessToken. The string response goes asynchronously to the callback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class GzcxModel extends BaseSecondPageModel {
    public void getOrganizationTree(String urlPrefix, String departmentNo, String type, String AccessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/person/getOrganizationTree")
                .addParams("departmentNo", departmentNo)
                .addParams("type", type)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(stringCallback);
    }
}
