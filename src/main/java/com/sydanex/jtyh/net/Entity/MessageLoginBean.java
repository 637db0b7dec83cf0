/*
 * Groups a token string with two nested objects. The getters return the stored references
 * themselves, so changes made through a returned RemoteDataBean or EmployeeInfoBean show up in
 * this holder too, and each value stays null until set.
 */
package com.sydanex.jtyh.net.Entity;

public class MessageLoginBean {

    private String AccessToken;
    private RemoteDataBean RemoteData;
    private EmployeeInfoBean EmployeeInfo;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    public RemoteDataBean getRemoteData() {
        return RemoteData;
    }

    public void setRemoteData(RemoteDataBean RemoteData) {
        this.RemoteData = RemoteData;
    }

    public EmployeeInfoBean getEmployeeInfo() {
        return EmployeeInfo;
    }

    public void setEmployeeInfo(EmployeeInfoBean EmployeeInfo) {
        this.EmployeeInfo = EmployeeInfo;
    }
}
