/*
 * Bundles five values under capitalised field names, with accessors that follow the same
 * capitalisation and no validation.
 */
package com.sydanex.jtyh.net.Entity;

public class MpspEventContentBean {
    private String EmployeeNo;
    private String RequiredDate;
    /**
     * Quantity is a primitive int, so it is never null and reads 0 until set, and negative values
     * are stored as given.
     */
    private int Quantity;
    private String FreeType;
    private String Remark;

    public String getEmployeeNo() {
        return EmployeeNo;
    }

    /**
     * The parameter has the same name as the field and hides it, which is why each setter assigns
     * through this.
     */
    public void setEmployeeNo(String EmployeeNo) {
        this.EmployeeNo = EmployeeNo;
    }

    public String getRequiredDate() {
        return RequiredDate;
    }

    public void setRequiredDate(String RequiredDate) {
        this.RequiredDate = RequiredDate;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public String getFreeType() {
        return FreeType;
    }

    public void setFreeType(String FreeType) {
        this.FreeType = FreeType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
