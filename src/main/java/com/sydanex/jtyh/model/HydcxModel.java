/*
 * Requests employee activity for a place, filtered by a type id, as one asynchronous form POST.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class HydcxModel extends BaseModel {

    /**
     * The cachetTypeId argument is sent under the key TypeId.
     */
    public void getPlaceEmployeeActive(String urlPrefix, String cachetTypeId, String accessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/merchant/getPlaceEmployeeActive")
                .addParams("TypeId", cachetTypeId)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(stringCallback);
    }
}
