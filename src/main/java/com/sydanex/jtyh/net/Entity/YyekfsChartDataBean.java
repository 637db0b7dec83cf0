/*
 * Holds one chart point: an int 开房数, a String 时间 and a double 营业额, each with its own accessors; 时间
 * stays as text and starts null.
 */
package com.sydanex.jtyh.net.Entity;

public class YyekfsChartDataBean {

    private int 开房数;
    private String 时间;
    private double 营业额;

    public int get开房数() {
        return 开房数;
    }

    public void set开房数(int value) {
        开房数 = value;
    }

    public String get时间() {
        return 时间;
    }

    public void set时间(String value) {
        时间 = value;
    }

    public double get营业额() {
        return 营业额;
    }

    public void set营业额(double value) {
        营业额 = value;
    }
}
