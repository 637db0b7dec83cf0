/*
 * Holds one row of eleven private fields with plain getters and setters and no logic. 订房 is an
 * int, 低消外, 业绩, 实收 and 赠送 are doubles, and the rest, including 订房率 and 服务费, are Strings.
 */
package com.sydanex.jtyh.net.Entity;

//订房查询
public class DfcxItemBean {
    private int 订房;
    /**
     * 低消外 is a double here, while DfZbmxItemBean and DfrzsdzHzItemBean declare a field of the same
     * name as an int, so values moved between them need a conversion.
     */
    private double 低消外;
    private String 订房人;
    private double 业绩;
    private double 实收;
    private String 部门名称;
    private String 部门简称;
    private String 订位人代码;
    private double 赠送;
    private String 订房率;
    /**
     * 服务费 is stored as a String, so a caller that totals it must convert it first; it is null
     * until set.
     */
    private String 服务费;

    public String get服务费() {
        return 服务费;
    }

    public void set服务费(String 服务费) {
        this.服务费 = 服务费;
    }

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double 赠送) {
        this.赠送 = 赠送;
    }

    public String get部门简称() {
        return 部门简称;
    }

    public void set部门简称(String 部门简称) {
        this.部门简称 = 部门简称;
    }

    public String get订房率() {
        return 订房率;
    }

    public void set订房率(String 订房率) {
        this.订房率 = 订房率;
    }

    public double get实收() {
        return 实收;
    }

    public void set实收(double 实收) {
        this.实收 = 实收;
    }

    public double get业绩() {
        return 业绩;
    }

    public void set业绩(double 业绩) {
        this.业绩 = 业绩;
    }

    public double get低消外() {
        return 低消外;
    }

    public void set低消外(double 低消外) {
        this.低消外 = 低消外;
    }

    public int get订房() {
        return 订房;
    }

    public void set订房(int 订房) {
        this.订房 = 订房;
    }

    public String get订房人() {
        return 订房人;
    }

    public void set订房人(String 订房人) {
        this.订房人 = 订房人;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public String get订位人代码() {
        return 订位人代码;
    }

    public void set订位人代码(String 订位人代码) {
        this.订位人代码 = 订位人代码;
    }
}
