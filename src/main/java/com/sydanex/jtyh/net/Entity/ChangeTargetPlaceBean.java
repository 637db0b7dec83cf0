/*
 * Bundles two Strings with a RemoteDataBean and an EmployeeInfoBean reference, each stored and
 * returned as given.
 */
package com.sydanex.jtyh.net.Entity;

public class ChangeTargetPlaceBean {

    private String EmployeeHeadImage;

    public String getEmployeeHeadImage() {
        return EmployeeHeadImage;
    }

    public void setEmployeeHeadImage(String hours) {
        this.EmployeeHeadImage = hours;
    }

    private String AccessToken;

    public String getAccessToken() {
        return AccessToken;
    }

    public void setAccessToken(String ticketpro) {
        this.AccessToken = ticketpro;
    }

    /**
     * The nested beans are held by reference, so changes made through getRemoteData or
     * getEmployeeInfo alter the object this bean holds. Both read null until set.
     */
    private RemoteDataBean RemoteData;

    public RemoteDataBean getRemoteData() {
        return RemoteData;
    }

    public void setRemoteData(RemoteDataBean envelopes) {
        this.RemoteData = envelopes;
    }

    private EmployeeInfoBean EmployeeInfo;

    public EmployeeInfoBean getEmployeeInfo() {
        return EmployeeInfo;
    }

    public void setEmployeeInfo(EmployeeInfoBean envelopes) {
        this.EmployeeInfo = envelopes;
    }

}
