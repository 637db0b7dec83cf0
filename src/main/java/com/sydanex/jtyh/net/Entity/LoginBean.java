/*
 * Holds a login reply: two Strings, AccessToken and EmployeeHeadImage, and two nested objects of
 * types EmployeeInfoBean and WorkgroupAuthorityBean, each kept by reference with no copy. The
 * fields start with capitals, yet bean introspection lowers getAccessToken to the property
 * accessToken, so field-based and property-based tools see different names.
 */
package com.sydanex.jtyh.net.Entity;

public class LoginBean {

    private String EmployeeHeadImage;
    private String AccessToken;
    private EmployeeInfoBean EmployeeInfo;
    private WorkgroupAuthorityBean WorkgroupAuthority;

    public String getEmployeeHeadImage() {
        return EmployeeHeadImage;
    }

    public void setEmployeeHeadImage(String EmployeeHeadImage) {
        this.EmployeeHeadImage = EmployeeHeadImage;
    }

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String AccessToken) {
        this.AccessToken = AccessToken;
    }

    public EmployeeInfoBean getEmployeeInfo() {
        return EmployeeInfo;
    }

    public void setEmployeeInfo(EmployeeInfoBean EmployeeInfo) {
        this.EmployeeInfo = EmployeeInfo;
    }

    public WorkgroupAuthorityBean getWorkgroupAuthority() {
        return WorkgroupAuthority;
    }

    public void setWorkgroupAuthority(WorkgroupAuthorityBean WorkgroupAuthority) {
        this.WorkgroupAuthority = WorkgroupAuthority;
    }



}
