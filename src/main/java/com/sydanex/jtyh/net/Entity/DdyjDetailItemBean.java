/*
 * Holds one row of five private fields with plain getters and setters: 房号, 日期 and 帐单号 as Strings,
 * and 业绩 and 提成 as doubles.
 */
package com.sydanex.jtyh.net.Entity;

public class DdyjDetailItemBean {
    private String 房号;
    private String 日期;
    /**
     * 业绩 and 提成 are doubles, so sums of them can pick up binary rounding error; both default to
     * 0.0.
     */
    private double 业绩;
    private String 帐单号;
    private double 提成;

    public String get房号() {
        return 房号;
    }

    public void set房号(String 房号) {
        this.房号 = 房号;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public double get业绩() {
        return 业绩;
    }

    public void set业绩(double 业绩) {
        this.业绩 = 业绩;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public double get提成() {
        return 提成;
    }

    public void set提成(double 提成) {
        this.提成 = 提成;
    }
}
