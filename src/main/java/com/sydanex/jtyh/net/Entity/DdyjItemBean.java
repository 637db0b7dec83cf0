/*
 * Holds one row with 工号, 部门名称 and 姓名 as Strings and 点单 and 提成 as doubles. Each field sits behind a
 * plain getter and setter with no checks.
 */
package com.sydanex.jtyh.net.Entity;

public class DdyjItemBean {
    private String 工号;
    private String 部门名称;
    private String 姓名;
    /**
     * Both doubles default to 0.0 when never set.
     */
    private double 点单;
    private double 提成;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get工号() {
        return 工号;
    }

    public void set工号(String 工号) {
        this.工号 = 工号;
    }

    public double get点单() {
        return 点单;
    }

    public void set点单(double 点单) {
        this.点单 = 点单;
    }

    public double get提成() {
        return 提成;
    }

    public void set提成(double 提成) {
        this.提成 = 提成;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }
}
