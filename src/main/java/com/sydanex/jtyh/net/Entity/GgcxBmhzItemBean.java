/*
 * Holds one row keyed by 部门代码 with its 部门名称 text, an int 次数 count and a double 台费 amount. Unset
 * numbers read 0 and unset strings read null.
 */
package com.sydanex.jtyh.net.Entity;

public class GgcxBmhzItemBean {

    private String 部门名称;
    private String 部门代码;
    private int 次数;
    private double 台费;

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
