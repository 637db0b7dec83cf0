/*
 * Holds one ordered item for a room or table: item name, unit, quantity, price, amount, two status
 * fields, and the order and placement times.
 */
package com.sydanex.jtyh.net.Entity;

public class WdzsItemBean {


    private String 房台名称;
    /**
     * 金额, 价格 and 数量 are strings, so arithmetic needs parsing first; for example, checking that a
     * 数量 of "2" at a 价格 of "15.5" gives a 金额 of "31.0" requires converting all three.
     */
    private String 金额;
    private String 单位;
    private String 价格;
    private String 日期;
    private String 数量;
    private String 点菜时间;
    /**
     * 状态1 and 状态 are separate fields with separate accessors, and writing one does not touch the
     * other.
     */
    private String 状态1;
    private String 状态;
    private String 菜品名称;
    private String 落单时间;

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public String get菜品名称() {
        return 菜品名称;
    }

    public void set菜品名称(String 菜品名称) {
        this.菜品名称 = 菜品名称;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
    }

    public String get数量() {
        return 数量;
    }

    public void set数量(String 数量) {
        this.数量 = 数量;
    }

    public String get价格() {
        return 价格;
    }

    public void set价格(String 价格) {
        this.价格 = 价格;
    }

    public String get状态1() {
        return 状态1;
    }

    public void set状态1(String 状态1) {
        this.状态1 = 状态1;
    }

    public String get落单时间() {
        return 落单时间;
    }

    public void set落单时间(String 落单时间) {
        this.落单时间 = 落单时间;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get状态() {
        return 状态;
    }

    public void set状态(String 状态) {
        this.状态 = 状态;
    }

    public String get金额() {
        return 金额;
    }

    public void set金额(String 金额) {
        this.金额 = 金额;
    }

    public String get点菜时间() {
        return 点菜时间;
    }

    public void set点菜时间(String 点菜时间) {
        this.点菜时间 = 点菜时间;
    }
}
