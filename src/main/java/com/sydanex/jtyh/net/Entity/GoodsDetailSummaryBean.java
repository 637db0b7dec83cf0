/*
 * Holds one summary line for a 菜品代码: its 菜品名称, 单位, an int 数量, a double 价格, a 赠提 string and a px
 * string, each behind plain accessors.
 */
package com.sydanex.jtyh.net.Entity;

public class GoodsDetailSummaryBean {

    private String 赠提;
    private String 单位;
    /**
     * 数量 is int, so only whole quantities fit, while 价格 is double and keeps fractions.
     */
    private int 数量;
    /**
     * px is a String, so comparing two values compares text; for example, "10" is less than "9"
     * under String.compareTo.
     */
    private String px;
    private String 菜品代码;
    private double 价格;
    private String 菜品名称;

    public String get菜品名称() {
        return 菜品名称;
    }

    public void set菜品名称(String 菜品名称) {
        this.菜品名称 = 菜品名称;
    }

    public String get赠提() {
        return 赠提;
    }

    public void set赠提(String 赠提) {
        this.赠提 = 赠提;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
    }

    public int get数量() {
        return 数量;
    }

    public void set数量(int 数量) {
        this.数量 = 数量;
    }

    public String getPx() {
        return px;
    }

    public void setPx(String px) {
        this.px = px;
    }

    public String get菜品代码() {
        return 菜品代码;
    }

    public void set菜品代码(String 菜品代码) {
        this.菜品代码 = 菜品代码;
    }

    public double get价格() {
        return 价格;
    }

    public void set价格(double 价格) {
        this.价格 = 价格;
    }
}
