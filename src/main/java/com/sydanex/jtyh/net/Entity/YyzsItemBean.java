/*
 * Pairs a String 名称 with a double 数据, each with its own accessors; 名称 starts null and 数据 starts at
 * 0.0.
 */
package com.sydanex.jtyh.net.Entity;

public class YyzsItemBean {
    private double 数据;
    private String 名称;

    public double get数据() {
        return 数据;
    }

    public void set数据(double value) {
        数据 = value;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String value) {
        名称 = value;
    }
}
