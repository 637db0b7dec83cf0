/*
 * Holds an int 次数, a double 台费 and two department strings, 部门代码 and 部门名称, set and read without
 * checks.
 */
package com.sydanex.jtyh.net.Entity;

public class StxxItemBean {
    private int 次数;
    /**
     * Double, so fractional values survive; unset, it reads 0.0.
     */
    private double 台费;
    private String 部门代码;
    private String 部门名称;

    public int get次数() {
        return 次数;
    }

    public void set次数(int 次数) {
        this.次数 = 次数;
    }

    public double get台费() {
        return 台费;
    }

    public void set台费(double 台费) {
        this.台费 = 台费;
    }

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String 部门代码) {
        this.部门代码 = 部门代码;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }
}
