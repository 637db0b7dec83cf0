/*
 * Requests one page of the employee list from base zh, filtered by department name, search text
 * and type; this class does not extend BaseModel.
 */
package com.sydanex.jtyh.model;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

public class YgInfoListModel {
    /**
     * This key is public, unlike the private keys below it.
     */
    public static final String AccessToken = "AccessToken";
    private static final String departmentName = "departmentName";
    private static final String searchText = "searchText";
    private static final String type = "type";
    private static final String pageSize = "pageSize";
    private static final String pageNum = "pageNum";

    /**
     * Each parameter shares its name with a static key constant, so this.departmentName and the
     * similar expressions pick the constant as the key; dropping this. would send the argument
     * value as both key and value. The pageSize and pageNum values are passed on as strings,
     * unchanged.
     */
    public void getPlaceEmployeeList(String zh, String accessToken, String departmentName, String searchText, String type, String pageSize, String pageNum, StringCallback callback) {

        OkHttpUtils.post()
                .url(zh + "/v1/person/getPlaceEmployeeList")
                .addParams(this.departmentName, departmentName)
                .addParams(this.searchText, searchText)
                .addParams(this.type, type)
                .addParams(this.pageSize, pageSize)
                .addParams(this.pageNum, pageNum)
                .addParams(AccessToken, accessToken)
                .build()
                .execute(callback);
    }
}
