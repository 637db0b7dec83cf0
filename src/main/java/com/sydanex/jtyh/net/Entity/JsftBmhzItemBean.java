/*
 * Holds one row of seven values behind plain getters and setters with no checks or derived values.
 * Each getter returns exactly what the last setter stored, or the Java default (0, 0.0 or null) if
 * no setter was called.
 */
package com.sydanex.jtyh.net.Entity;

public class JsftBmhzItemBean {

    private double 赠送;

    private String 部门简称;

    /**
     * 订房率 is kept as a String, unlike the numeric fields around it, so arithmetic or numeric
     * sorting on it needs parsing first.
     */
    private String 订房率;

    private double 实收;

    private double 业绩;

    private int 低消外;

    private int 订房;

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double value) {
        this.赠送 = value;
    }

    public String get部门简称() {
        return 部门简称;
    }

    public void set部门简称(String value) {
        this.部门简称 = value;
    }

    public String get订房率() {
        return 订房率;
    }

    public void set订房率(String value) {
        this.订房率 = value;
    }

    public double get实收() {
        return 实收;
    }

    public void set实收(double value) {
        this.实收 = value;
    }

    public double get业绩() {
        return 业绩;
    }

    public void set业绩(double value) {
        this.业绩 = value;
    }

    public int get低消外() {
        return 低消外;
    }

    public void set低消外(int value) {
        this.低消外 = value;
    }

    public int get订房() {
        return 订房;
    }

    public void set订房(int value) {
        this.订房 = value;
    }
}
