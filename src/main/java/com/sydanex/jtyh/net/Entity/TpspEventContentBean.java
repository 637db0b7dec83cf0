/*
 * Holds one record of five strings, a double Amount and an int TicketID, using capitalised field
 * names with matching get and set accessors.
 */
package com.sydanex.jtyh.net.Entity;

public class TpspEventContentBean {

    private String EmployeeNo;
    private String RefundDate;
    private String RoomName;
    private String BillNo;
    /**
     * Double that reads 0.0 when unset; binary floating point makes 0.1 + 0.2 give
     * 0.30000000000000004, so exact totals need rounding or BigDecimal.
     */
    private double Amount;
    private int TicketID;
    private String Remark;

    public String getEmployeeNo() {
        return EmployeeNo;
    }

    /**
     * Parameter shares the field's name, so this. is required; without it the parameter would be
     * assigned to itself.
     */
    public void setEmployeeNo(String EmployeeNo) {
        this.EmployeeNo = EmployeeNo;
    }

    public String getRefundDate() {
        return RefundDate;
    }

    public void setRefundDate(String RefundDate) {
        this.RefundDate = RefundDate;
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

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public int getTicketID() {
        return TicketID;
    }

    public void setTicketID(int TicketID) {
        this.TicketID = TicketID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
