/*
 * Holds six String values behind plain accessors that store and return them unchanged.
 */
package com.sydanex.jtyh.net.Entity;

public class QjspEventContentBean {

    /**
     * StartTime and EndTime are Strings, so nothing here checks their format or that the end
     * follows the start.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Hours is stored text and is not computed from StartTime and EndTime, so the three can
     * disagree unless the caller keeps them in step.
     */
    private String Hours;
    private String Type;
    private String Remark;
    private String EmployeeNo;

    public String getEmployeeNo() {
        return EmployeeNo;
    }

    public void setEmployeeNo(String EmployeeNo) {
        this.EmployeeNo = EmployeeNo;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getHours() {
        return Hours;
    }

    public void setHours(String Hours) {
        this.Hours = Hours;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
