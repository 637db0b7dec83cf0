/*
 * Holds one entry of seven capitalised fields plus a lowercase eventDescription, all stored and
 * returned unchanged by their accessors.
 */
package com.sydanex.jtyh.net.Entity;

public class EventContentBean {
    private String GoodsName;
    private String GoodsModel;
    /**
     * Quantity is an int and Price a double, and no total is computed here; a caller multiplying
     * them gets a double, for example 3 × 2.5 = 7.5.
     */
    private int Quantity;
    private String Unit;
    private double Price;
    /**
     * RequiredDate is a String in whatever format the setter received, so any date comparison
     * needs parsing first.
     */
    private String RequiredDate;
    private String Remark;
    /**
     * JavaBeans introspection decapitalises the getter names, so every property appears in
     * lowercase form, such as goodsName, quantity and eventDescription, whatever the field's own
     * case.
     */
    private String eventDescription;

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public String getGoodsModel() {
        return GoodsModel;
    }

    public void setGoodsModel(String GoodsModel) {
        this.GoodsModel = GoodsModel;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getRequiredDate() {
        return RequiredDate;
    }

    public void setRequiredDate(String RequiredDate) {
        this.RequiredDate = RequiredDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }
}
