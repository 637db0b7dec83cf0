/*
 * Requests the organization tree for a department, with a type selector and the access token, for
 * the department chooser screen.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * BmChooseActivity 的 model
 */

public class BmChooseModel extends BaseModel {
    /**
     * departmentNo and Type are passed through without checks.
     */
    public void getOrganizationTree ( String rootUrl , String departmentNo , String Type , String AccessToken , StringCallback parseJson ) {
        OkHttpUtils.post ( ).url ( rootUrl + "/v1/person/getOrganizationTree" )
                .addParams ( DEPARTMENTNO , departmentNo )
                .addParams ( TYPE , Type )
                .addParams ( ACCESSTOKEN , AccessToken )
                .build ( )
                .execute ( parseJson );
    }
}
