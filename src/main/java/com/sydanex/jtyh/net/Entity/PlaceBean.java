/*
 * Groups a PlaceInfoBean, an EmployeeInfoBean and a list of PlaceListBean under one object. Each
 * getter returns the stored reference, which is null until set, so changes made through it are
 * seen by every holder of that reference.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class PlaceBean {
    private PlaceInfoBean placeInfo;
    private EmployeeInfoBean employee;
    private List<PlaceListBean> placeList;

    public PlaceInfoBean getPlaceInfo() {
        return placeInfo;
    }

    public void setPlaceInfo(PlaceInfoBean placeInfo) {
        this.placeInfo = placeInfo;
    }

    public EmployeeInfoBean getEmployee() {
        return employee;
    }

    public void setEmployee(EmployeeInfoBean employee) {
        this.employee = employee;
    }

    public List<PlaceListBean> getPlaceList() {
        return placeList;
    }

    public void setPlaceList(List<PlaceListBean> placeList) {
        this.placeList = placeList;
    }
}
