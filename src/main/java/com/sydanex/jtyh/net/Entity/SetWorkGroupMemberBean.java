/*
 * Write-only pair of empCode and empName strings; the class has setters and no getters.
 */
package com.sydanex.jtyh.net.Entity;

public class SetWorkGroupMemberBean {

    private String empCode;
    private String empName;

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }
}
