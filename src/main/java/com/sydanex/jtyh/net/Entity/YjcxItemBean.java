/*
 * Holds one row of per-person figures: a name, a job number and three double amounts, each with a
 * plain getter and setter that store and return the value unchanged.
 */
package com.sydanex.jtyh.net.Entity;

public class YjcxItemBean {
    private String 姓名;
    /**
     * Stored on its own rather than computed from 业绩 and 会员充值; changing either of them leaves 合计
     * as it was.
     */
    private double 合计;
    private double 业绩;
    private double 会员充值;
    private String 工号;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
    }

    public double get合计() {
        return 合计;
    }

    public void set合计(double value) {
        this.合计 = value;
    }

    public double get业绩() {
        return 业绩;
    }

    public void set业绩(double value) {
        this.业绩 = value;
    }

    public double get会员充值() {
        return 会员充值;
    }

    public void set会员充值(double value) {
        this.会员充值 = value;
    }

    public String get工号() {
        return 工号;
    }

    public void set工号(String value) {
        this.工号 = value;
    }
}
