/*
 * Fetches one employee's detail by number, posting empNo and the access token to
 * /v1/person/getPlaceEmployeeDetail. The EmpNo constant holds the same key the method writes
 * inline.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class GgcxZbmxModel extends BaseModel {
    public static final String EmpNo = "empNo";

    public void getPlaceEmployeeDetail(String URL, String AccessToken, String empNo, StringCallback callback) {
        OkHttpUtils.post()
                .url(URL + "/v1/person/getPlaceEmployeeDetail")
                .addParams("empNo", empNo)
                .addParams("AccessToken", AccessToken)
                .build()
                .execute(callback);
    }
}
