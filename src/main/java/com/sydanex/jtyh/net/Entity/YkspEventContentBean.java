/*
 * Holds four values — an employee number, a required date as text, a double fee total and a remark
 * — each with a plain getter and setter that store and return the value unchanged.
 */
package com.sydanex.jtyh.net.Entity;

public class YkspEventContentBean {
    private String EmployeeNo;
    /**
     * A String, so no date format is checked or parsed here; any text is accepted.
     */
    private String RequiredDate;
    /**
     * Starts at 0.0 and takes any double, negative values included, since the setter has no check.
     */
    private double TotalFees;
    private String Remark;

    public String getEmployeeNo() {
        return EmployeeNo;
    }

    public void setEmployeeNo(String value) {
        this.EmployeeNo = value;
    }

    public String getRequiredDate() {
        return RequiredDate;
    }

    public void setRequiredDate(String value) {
        this.RequiredDate = value;
    }

    public double getTotalFees() {
        return TotalFees;
    }

    public void setTotalFees(double value) {
        this.TotalFees = value;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String value) {
        this.Remark = value;
    }
}
