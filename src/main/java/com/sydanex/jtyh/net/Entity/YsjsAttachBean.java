/*
 * Holds three String values (GoodsNo, Num and Price), each with a get/set pair. Quantity and price
 * stay as text, so callers must parse them and handle null or non-numeric content.
 */
package com.sydanex.jtyh.net.Entity;

public class YsjsAttachBean {
    private String GoodsNo;
    private String Num;
    private String Price;

    public String getGoodsNo() {
        return GoodsNo;
    }

    public void setGoodsNo(String GoodsNo) {
        this.GoodsNo = GoodsNo;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }
}
