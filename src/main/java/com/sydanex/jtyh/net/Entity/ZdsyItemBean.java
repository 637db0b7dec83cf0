/*
 * Holds one row of fourteen fields, each behind its own get/set pair: nine Strings, two ints (开房数
 * and 低差) and three doubles, with no values computed or checked.
 */
package com.sydanex.jtyh.net.Entity;

public class ZdsyItemBean {

    private String Stat_Value;
    private String t;
    private String 帐单号;
    private String 房台名称;
    private int 开房数;
    /**
     * 定位人 and 实订人 are independent Strings that start null; setting one never fills the other.
     */
    private String 定位人;
    /**
     * 总金额 and 菜类总计 are separate doubles; nothing here checks that they agree.
     */
    private double 总金额;
    private String 实订人;
    private double 最低消费;
    private double 菜类总计;
    private String 订位部门;
    /**
     * 低差 is an int while 最低消费 and 总金额 are doubles. Nothing here derives 低差 from them, and storing
     * a double result in it needs a cast that drops the fraction, so 12.5 becomes 12.
     */
    private int 低差;
    /**
     * 需求时间 stays as text and is not parsed or format-checked, so malformed values are stored
     * unchanged.
     */
    private String 需求时间;
    private String 房台代码;

    public String get房台代码() {
        return 房台代码;
    }

    public void set房台代码(String value) {
        房台代码 = value;
    }

    public int get开房数() {
        return 开房数;
    }

    public void set开房数(int value) {
        开房数 = value;
    }

    public String get定位人() {
        return 定位人;
    }

    public void set定位人(String value) {
        定位人 = value;
    }

    public String get需求时间() {
        return 需求时间;
    }

    public void set需求时间(String value) {
        需求时间 = value;
    }

    public int get低差() {
        return 低差;
    }

    public void set低差(int value) {
        低差 = value;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public double get菜类总计() {
        return 菜类总计;
    }

    public void set菜类总计(double value) {
        菜类总计 = value;
    }

    public double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(double value) {
        最低消费 = value;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String value) {
        帐单号 = value;
    }

    public String getStat_Value() {
        return Stat_Value;
    }

    public void setStat_Value(String value) {
        Stat_Value = value;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String value) {
        房台名称 = value;
    }

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double value) {
        总金额 = value;
    }

    public String get订位部门() {
        return 订位部门;
    }

    public void set订位部门(String value) {
        订位部门 = value;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String value) {
        实订人 = value;
    }
}
