/*
 * Describes one contact in a selectable list: avatar, department, job number, nickname and phone,
 * plus checked and fixed flags. The checked flag has only a getter, so this class offers no way to
 * change it. fixed can be changed through setFixed, and jobNumber, like checked, has no setter.
 */
package com.sydanex.jtyh.net.Entity;

public class ContactsPersonBean {

    private String avatarUrl;
    private String department;
    private String jobNumber;
    private String nickName;
    private String phone;
    /**
     * As Java booleans, both flags are false in a newly created object until something sets them.
     */
    private boolean checked;
    private boolean fixed;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }
}
