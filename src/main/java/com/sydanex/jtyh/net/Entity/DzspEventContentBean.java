/*
 * Holds five capitalised fields, four Strings and the int Discount, with direct accessors and no
 * checks.
 */
package com.sydanex.jtyh.net.Entity;

public class DzspEventContentBean {
    /**
     * EmployeeNo : 员工代码
     * RoomName : 房台名称
     * BillNo : 帐单流水号
     * Discount : 打折金额
     * Remark : 打折原因
     */


    private String EmployeeNo;
    private String RoomName;
    private String BillNo;
    /**
     * Discount is an int, so it cannot hold a fractional amount; storing 12.5 would need an
     * explicit cast, which keeps only 12.
     */
    private int Discount;
    private String Remark;

    /**
     * The fields start with capital letters, but JavaBeans introspection decapitalises the getter
     * names, so the properties appear as employeeNo, roomName, billNo, discount and remark.
     */
    public String getEmployeeNo() {
        return EmployeeNo;
    }

    public void setEmployeeNo(String EmployeeNo) {
        this.EmployeeNo = EmployeeNo;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String BillNo) {
        this.BillNo = BillNo;
    }

    public int getDiscount() {
        return Discount;
    }

    public void setDiscount(int Discount) {
        this.Discount = Discount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
