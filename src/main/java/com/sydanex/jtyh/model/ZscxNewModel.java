/*
 * Posts departmentName under the key departmentNo, with type and the AccessToken, to the
 * organization tree path under base zh, the same request YsbbModel sends; this class extends
 * BaseSecondPageModel.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class ZscxNewModel  extends BaseSecondPageModel{


    public void getOrganizationTree(String zh, String departmentName, String type, String accessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(zh + "/v1/person/getOrganizationTree")
                .addParams("departmentNo", departmentName)
                .addParams("type", type)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }
}
