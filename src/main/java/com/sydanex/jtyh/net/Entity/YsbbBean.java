/*
 * Holds one report row: a code and name, a date as text, the doubles 营业额, 目标值, 完成值 and 业绩值, and an
 * int 订房数, all behind plain getters and setters. Nothing is derived: a ratio such as 完成值 / 目标值
 * must be computed by the caller, and with 目标值 left at 0.0 that double division gives Infinity or
 * NaN rather than throwing.
 */
package com.sydanex.jtyh.net.Entity;

public class YsbbBean {
    private String 代码;
    private double 营业额;
    private String 名称;
    private double 目标值;
    private double 完成值;
    /**
     * Kept as a String, so dates sort correctly as text only if every value uses the same
     * zero-padded layout.
     */
    private String 日期;
    /**
     * The only int field; it starts at 0 and accepts any int the caller sets.
     */
    private int 订房数;
    private double 业绩值;

    public String get代码() {
        return 代码;
    }

    public void set代码(String value) {
        this.代码 = value;
    }

    public double get营业额() {
        return 营业额;
    }

    public void set营业额(double value) {
        this.营业额 = value;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String value) {
        this.名称 = value;
    }

    public double get目标值() {
        return 目标值;
    }

    public void set目标值(double value) {
        this.目标值 = value;
    }

    public double get完成值() {
        return 完成值;
    }

    public void set完成值(double value) {
        this.完成值 = value;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        this.日期 = value;
    }

    public int get订房数() {
        return 订房数;
    }

    public void set订房数(int value) {
        this.订房数 = value;
    }

    public double get业绩值() {
        return 业绩值;
    }

    public void set业绩值(double value) {
        this.业绩值 = value;
    }
}
