/*
 * Carries one record as fifteen private fields, each with a plain getter and setter. There is no
 * logic and no check, so every setter stores exactly what it is given.
 */
package com.sydanex.jtyh.net.Entity;

//充值记录
public class CzjlItemBean {
    /**
     * The int fields default to 0 when never set, so an absent value cannot be told apart from a
     * real zero.
     */
    private int 流水号;
    private String 操作人;
    private String 姓名;
    private String 推荐人;
    private String 日期;
    private int 积分;
    private String 付款方式;
    private String 类型名称;
    private String 卡号;
    private String 店名;
    /**
     * 原余额 and 余额 are both ints, so no fractional value can be held here, and a caller comparing
     * them gets whole-number differences only.
     */
    private int 原余额;
    private int 余额;
    /**
     * 充值时间 is a String separate from 日期, and nothing here parses or format-checks either of them.
     */
    private String 充值时间;
    private int 金额;
    /**
     * 金额 and 赠送金额 are separate ints, and the class neither adds them nor relates them to 余额.
     */
    private int 赠送金额;

    public int get流水号() {
        return 流水号;
    }

    public void set流水号(int 流水号) {
        this.流水号 = 流水号;
    }

    public int get原余额() {
        return 原余额;
    }

    public void set原余额(int 原余额) {
        this.原余额 = 原余额;
    }

    public String get付款方式() {
        return 付款方式;
    }

    public void set付款方式(String 付款方式) {
        this.付款方式 = 付款方式;
    }

    public int get余额() {
        return 余额;
    }

    public void set余额(int 余额) {
        this.余额 = 余额;
    }

    public String get操作人() {
        return 操作人;
    }

    public void set操作人(String 操作人) {
        this.操作人 = 操作人;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get推荐人() {
        return 推荐人;
    }

    public void set推荐人(String 推荐人) {
        this.推荐人 = 推荐人;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public int get积分() {
        return 积分;
    }

    public void set积分(int 积分) {
        this.积分 = 积分;
    }

    public String get类型名称() {
        return 类型名称;
    }

    public void set类型名称(String 类型名称) {
        this.类型名称 = 类型名称;
    }

    public String get卡号() {
        return 卡号;
    }

    public void set卡号(String 卡号) {
        this.卡号 = 卡号;
    }

    public String get店名() {
        return 店名;
    }

    public void set店名(String 店名) {
        this.店名 = 店名;
    }

    public int get金额() {
        return 金额;
    }

    public void set金额(int 金额) {
        this.金额 = 金额;
    }

    public String get充值时间() {
        return 充值时间;
    }

    public void set充值时间(String 充值时间) {
        this.充值时间 = 充值时间;
    }

    public int get赠送金额() {
        return 赠送金额;
    }

    public void set赠送金额(int 赠送金额) {
        this.赠送金额 = 赠送金额;
    }
}
