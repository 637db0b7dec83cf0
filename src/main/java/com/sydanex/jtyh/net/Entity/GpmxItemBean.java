/*
 * Holds one record with a 付款方式 string, a 充值时间 string and three int amounts: 余额, 充值金额 and 原余额.
 */
package com.sydanex.jtyh.net.Entity;

public class GpmxItemBean {

    private String 付款方式;
    /**
     * 充值时间 is stored as plain text, so parsing it and ordering by time are left to callers.
     */
    private String 充值时间;
    /**
     * The three amounts are int, so only whole values fit, and each one is set independently of
     * the others.
     */
    private int 余额;
    private int 充值金额;
    private int 原余额;

    public int get充值金额() {
        return 充值金额;
    }

    public void set充值金额(int 充值金额) {
        this.充值金额 = 充值金额;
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

    public String get充值时间() {
        return 充值时间;
    }

    public void set充值时间(String 充值时间) {
        this.充值时间 = 充值时间;
    }

    public int get余额() {
        return 余额;
    }

    public void set余额(int 余额) {
        this.余额 = 余额;
    }
}
