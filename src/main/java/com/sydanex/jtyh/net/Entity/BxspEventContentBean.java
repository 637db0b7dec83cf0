/*
 * Holds one double and four Strings, set and read without conversion. ProduceDate and Remark are
 * plain text with no date handling.
 */
package com.sydanex.jtyh.net.Entity;

public class BxspEventContentBean {

    /**
     * The fields start with a capital letter, but JavaBeans introspection takes property names
     * from the accessors; getCostAmount, for example, gives costAmount. Field-based and
     * accessor-based mapping therefore see different names.
     */
    private double CostAmount;

    public double getCostAmount() {
        return CostAmount;
    }

    public void setCostAmount(double minute) {
        this.CostAmount = minute;
    }

    private String CostDescription;

    public String getCostDescription() {
        return CostDescription;
    }

    public void setCostDescription(String item) {
        this.CostDescription = item;
    }

    private String ProduceDate;

    public String getProduceDate() {
        return ProduceDate;
    }

    public void setProduceDate(String begindatetime) {
        this.ProduceDate = begindatetime;
    }

    private String Remark;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String enddatetime) {
        this.Remark = enddatetime;
    }

    private String Tickets;

    public String getTickets() {
        return Tickets;
    }

    public void setTickets(String datebussinessid) {
        this.Tickets = datebussinessid;
    }

}
