/*
 * Holds one entry with 名称 as text, 数据 as an int and 金额 as a double, each behind a plain getter and
 * setter; unset numbers read as 0.
 */
package com.sydanex.jtyh.net.Entity;

public class DffxItemBean {
    private String 名称;
    private int 数据;
    private double 金额;

    public int get数据() {
        return 数据;
    }

    public void set数据(int 数据) {
        this.数据 = 数据;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public double get金额() {
        return 金额;
    }

    public void set金额(double 金额) {
        this.金额 = 金额;
    }
}
