/*
 * Holds one row of four values, with 折扣额 as a double and the others as Strings; every accessor
 * passes its value through unchanged.
 */
package com.sydanex.jtyh.net.Entity;

public class DzcxItemBean {

    private String 姓名;
    private String 打折人代码;
    /**
     * As a double, 折扣额 is subject to binary rounding, so sums over many rows can show small
     * fractional errors unless formatted.
     */
    private double 折扣额;
    private String 部门名称;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get打折人代码() {
        return 打折人代码;
    }

    public void set打折人代码(String 打折人代码) {
        this.打折人代码 = 打折人代码;
    }

    public double get折扣额() {
        return 折扣额;
    }

    public void set折扣额(double 折扣额) {
        this.折扣额 = 折扣额;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

}
