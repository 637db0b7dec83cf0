/*
 * Fetches one employee's details by posting empNo and AccessToken to base zh, the same request
 * that WaitOnstagelModel and ZdxqlModel make.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class YginfoModel  extends BaseModel{

    public static final String EmpNo = "empNo";
    public void getPlaceEmployeeDetail(String zh, String accessToken ,String empNo, StringCallback callback){

        OkHttpUtils.post()
                .url(zh + "/v1/person/getPlaceEmployeeDetail")
                .addParams(EmpNo, empNo)
                .addParams("AccessToken", accessToken)
                .build()
                .execute(callback);

    }
}
