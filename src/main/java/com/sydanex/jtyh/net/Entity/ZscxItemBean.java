/*
 * Holds three Strings (姓名, 部门名称, 工号) and five doubles (业绩, 扣款, 赠送额, 超赠, 可赠), each with a plain
 * getter and setter. No value is derived from another, and the class checks no relation among the
 * doubles, so each one must be set on its own.
 */
package com.sydanex.jtyh.net.Entity;

public class ZscxItemBean {
    private String 姓名;
    private String 部门名称;

    public double get业绩() {
        return 业绩;
    }

    public void set业绩(double 业绩) {
        this.业绩 = 业绩;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    /**
     * Declared between accessors. Like the other doubles, it reads 0.0 until set.
     */
    private double 业绩;

    public double get赠送额() {
        return 赠送额;
    }

    public void set赠送额(double 赠送额) {
        this.赠送额 = 赠送额;
    }

    public double get扣款() {
        return 扣款;
    }

    public void set扣款(double 扣款) {
        this.扣款 = 扣款;
    }

    private double 扣款;
    private double 赠送额;
    private double 超赠;
    private double 可赠;
    private String 工号;

    public String get工号() {
        return 工号;
    }

    public void set工号(String 工号) {
        this.工号 = 工号;
    }

    public double get超赠() {
        return 超赠;
    }

    public void set超赠(double 超赠) {
        this.超赠 = 超赠;
    }

    public double get可赠() {
        return 可赠;
    }

    public void set可赠(double 可赠) {
        this.可赠 = 可赠;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }
}
