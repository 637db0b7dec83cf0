/*
 * Write-only holder for an approver's authority level, department, name and phone. It has setters
 * but no getters, so the values it carries can be read back only by reflection.
 */
package com.sydanex.jtyh.net.Entity;

public class ApprovePersonsBean {

    private int authority;
    private String department;
    private String name;
    private String phone;

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
