/*
 * Describes one approver entry: place and authority ids, creation and handling times, the event
 * number, a state code and text fields for person, phone, department and remark. The three-part
 * detail beans hold these as their ApprovePersons lists.
 */
package com.sydanex.jtyh.net.Entity;

public class ApprovePersonsSplcBean {
    /**
     * authority : 1
     * placeID : 1
     * createTime : 1654656848185
     * handleTime : 0
     * eventNo : 220708120251870905000
     * approveState : 2
     * approvePhone :
     * remark :
     * approvePerson : 张三
     * department : 部门一
     */

    private int authority;
    private int placeID;
    /**
     * The 13-digit sample values are millisecond timestamps; a count that size exceeds the int
     * range of 2147483647, which is why both times are long.
     */
    private long createTime;
    /**
     * The sample holds 0 here, which formatted as a date would show the start of the epoch, so
     * treat 0 separately before formatting.
     */
    private long handleTime;
    /**
     * A String for the same reason as elsewhere: the 21-digit sample number does not fit in a
     * long.
     */
    private String eventNo;
    private int approveState;
    /**
     * The sample sends approvePhone and remark as empty strings, so test for emptiness as well as
     * null.
     */
    private String approvePhone;
    private String remark;
    private String approvePerson;
    private String department;

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }

    public int getPlaceID() {
        return placeID;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(long handleTime) {
        this.handleTime = handleTime;
    }

    public String getEventNo() {
        return eventNo;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }

    public int getApproveState() {
        return approveState;
    }

    public void setApproveState(int approveState) {
        this.approveState = approveState;
    }

    public String getApprovePhone() {
        return approvePhone;
    }

    public void setApprovePhone(String approvePhone) {
        this.approvePhone = approvePhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApprovePerson() {
        return approvePerson;
    }

    public void setApprovePerson(String approvePerson) {
        this.approvePerson = approvePerson;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
