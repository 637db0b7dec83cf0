/*
 * Read-only row of three fields named in Chinese: 单位 and 菜品名称 as strings and 数量 as a double, with
 * getters of the same names.
 */
package com.sydanex.jtyh.net.Entity;

public class TdcxItemBean {

    private String 单位;
    private double 数量;
    private String 菜品名称;

    public String get单位() {
        return 单位;
    }

    public double get数量() {
        return 数量;
    }

    public String get菜品名称() {
        return 菜品名称;
    }
}
