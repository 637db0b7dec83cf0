/*
 * Holds three strings: two fields use English names with capitalised accessors and one uses a
 * Chinese name, and all are stored and returned unchanged.
 */
package com.sydanex.jtyh.net.Entity;

public class PlaceEmployeeDepartmentBean {
    private String AppWorkgroupId;
    private String AppWorkgroupName;
    private String 部门简称;

    public String get部门简称() {
        return 部门简称;
    }

    public void set部门简称(String 部门简称) {
        this.部门简称 = 部门简称;
    }

    public String getAppWorkgroupId() {
        return AppWorkgroupId;
    }

    /**
     * The parameter hides the field, so the this. prefix is what makes the assignment reach the
     * field.
     */
    public void setAppWorkgroupId(String AppWorkgroupId) {
        this.AppWorkgroupId = AppWorkgroupId;
    }

    public String getAppWorkgroupName() {
        return AppWorkgroupName;
    }

    public void setAppWorkgroupName(String AppWorkgroupName) {
        this.AppWorkgroupName = AppWorkgroupName;
    }
}
