/*
 * Two report queries against base zh, each posting its fields with the AccessToken and handing the
 * reply to a StringCallback.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class YsbbModel extends BaseModel {

    /**
     * The keys are startTime and endTime in lower camel case, unlike StartTime and EndTime in the
     * other merchant calls, and tjwd goes out as type.
     */
    public void getperformance(String zh, String kssj, String jssj, String tjwd,String accessToken, StringCallback callback) {
        OkHttpUtils.post()
                .url(zh + "/v1/merchant/getPerformance")
                .addParams("startTime", kssj)
                .addParams("endTime", jssj)
                .addParams("type", tjwd)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);
    }

    /**
     * departmentName is sent under departmentNo; ZscxNewModel.getOrganizationTree makes the same
     * request.
     */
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
