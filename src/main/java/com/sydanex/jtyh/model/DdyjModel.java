/*
 * Requests the organization tree for a department with one form POST to
 * /v1/person/getOrganizationTree, sending departmentNo, type and the token and passing the reply
 * to the callback. DzcxModel sends the identical request.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class DdyjModel extends BaseSecondPageModel {
    public void getOrganizationTree(String URL, String departmentNo, String type, String AccessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/person/getOrganizationTree")
                .addParams("departmentNo", departmentNo)
                .addParams("type", type)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }
}
