/*
 * Posts an attendance check-in carrying only the AccessToken. No coordinates or other fields are
 * part of this request.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class KqdkModel extends BaseModel {
    public void doGpsAttendance(String urlPrefix, String accessToken, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(urlPrefix + "/v1/merchant/doGpsAttendance")
                .addParams("AccessToken", accessToken)
                .build()
                .execute(stringCallback);
    }
}
