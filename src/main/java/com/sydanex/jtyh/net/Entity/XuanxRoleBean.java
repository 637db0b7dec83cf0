/*
 * Mutable pair of a role string and a check flag, each with its own getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class XuanxRoleBean {

    private String role;
    private boolean check;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
