/*
 * Holds one row of flat values, with no field derived from another. Each setter writes only its
 * own field, so values such as 原余额 and 余额 are whatever the caller stored. The ints are 流水号 and 积分.
 * The strings are 卡号, 姓名, 类型名称, 操作人, 充值时间, 付款方式, 店名, 推荐人 and 日期, and the doubles are 原余额, 金额, 赠送金额
 * and 余额.
 */
package com.sydanex.jtyh.net.Entity;

public class HyxxCzItemBean {

    private int 流水号;
    private String 卡号;
    private String 姓名;
    private String 类型名称;
    private String 操作人;
    /**
     * 充值时间 and 日期 are both plain strings that are never parsed here, so their format is whatever
     * the caller supplies.
     */
    private String 充值时间;
    /**
     * Amount fields are doubles that start at 0.0, so a getter cannot tell an unset amount from a
     * stored zero.
     */
    private double 原余额;
    private double 金额;
    private String 付款方式;
    private String 店名;
    private String 推荐人;
    private double 赠送金额;
    private double 余额;
    private String 日期;
    private int 积分;

    public int get流水号() {
        return 流水号;
    }

    public void set流水号(int value) {
        this.流水号 = value;
    }

    public double get原余额() {
        return 原余额;
    }

    public void set原余额(double value) {
        this.原余额 = value;
    }

    public String get付款方式() {
        return 付款方式;
    }

    public void set付款方式(String value) {
        this.付款方式 = value;
    }

    public double get余额() {
        return 余额;
    }

    public void set余额(double value) {
        this.余额 = value;
    }

    public String get操作人() {
        return 操作人;
    }

    public void set操作人(String value) {
        this.操作人 = value;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
    }

    public String get推荐人() {
        return 推荐人;
    }

    public void set推荐人(String value) {
        this.推荐人 = value;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        this.日期 = value;
    }

    public int get积分() {
        return 积分;
    }

    public void set积分(int value) {
        this.积分 = value;
    }

    public String get类型名称() {
        return 类型名称;
    }

    public void set类型名称(String value) {
        this.类型名称 = value;
    }

    public String get卡号() {
        return 卡号;
    }

    public void set卡号(String value) {
        this.卡号 = value;
    }

    public String get店名() {
        return 店名;
    }

    public void set店名(String value) {
        this.店名 = value;
    }

    public double get金额() {
        return 金额;
    }

    public void set金额(double value) {
        this.金额 = value;
    }

    public String get充值时间() {
        return 充值时间;
    }

    public void set充值时间(String value) {
        this.充值时间 = value;
    }

    public double get赠送金额() {
        return 赠送金额;
    }

    public void set赠送金额(double value) {
        this.赠送金额 = value;
    }
}
