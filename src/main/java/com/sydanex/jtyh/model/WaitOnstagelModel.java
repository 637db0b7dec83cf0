/*
 * Fetches one employee's details by POSTing empNo and AccessToken to base zh; YginfoModel and
 * ZdxqlModel send the identical request.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class WaitOnstagelModel  extends BaseModel{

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
