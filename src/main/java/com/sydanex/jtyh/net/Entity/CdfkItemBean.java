/*
 * Holds nine String fields, three doubles and a returnmsg String. Plain accessors move each value
 * in and out unchanged. No method computes one field from another, so every value has to be set by
 * the caller.
 */
package com.sydanex.jtyh.net.Entity;

public class CdfkItemBean {
    private String 日期;

    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        this.日期 = value;
    }

    /// <summary>
    /// 腰牌号
    /// </summary>
    private String 腰牌号;

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String value) {
        this.腰牌号 = value;
    }

    /// <summary>
    /// 组别
    /// </summary>
    private String 组别;

    public String get组别() {
        return 组别;
    }

    public void set组别(String value) {
        this.组别 = value;
    }

    /// <summary>
    /// 员工代码
    /// </summary>
    private String 员工代码;

    /**
     * 员工代码 and 姓名 are stored separately. Nothing here checks that they belong to the same record
     * or fill both.
     */
    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String value) {
        this.员工代码 = value;
    }

    private String 姓名;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
    }

    /// <summary>
    /// 艺名
    /// </summary>
    private String 艺名;

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String value) {
        this.艺名 = value;
    }

    /// <summary>
    /// 房号
    /// </summary>
    private String 房号;

    public String get房号() {
        return 房号;
    }

    public void set房号(String value) {
        this.房号 = value;
    }

    /// <summary>
    /// 备注
    /// </summary>
    private String 备注;

    public String get备注() {
        return 备注;
    }

    public void set备注(String value) {
        this.备注 = value;
    }

    /// <summary>
    /// 原余额
    /// </summary>
    private double 原余额;

    /**
     * 原余额, 罚款 and 余额 are independent doubles: setting 罚款 leaves 余额 as it was. Any value derived
     * from the others must be computed by the caller, and double rounding applies; for example,
     * 0.3 - 0.1 gives 0.19999999999999998.
     */
    public double get原余额() {
        return 原余额;
    }

    public void set原余额(double value) {
        this.原余额 = value;
    }

    /// <summary>
    /// 罚款
    /// </summary>
    private double 罚款;

    public double get罚款() {
        return 罚款;
    }

    public void set罚款(double value) {
        this.罚款 = value;
    }

    /// <summary>
    /// 余额
    /// </summary>
    private double 余额;

    public double get余额() {
        return 余额;
    }

    public void set余额(double value) {
        this.余额 = value;
    }

    /**
     * get时间 and set时间 appear before the 时间 field they use, which Java allows. 时间 is a String kept
     * apart from 日期, and nothing combines them.
     */
    public String get时间() {
        return 时间;
    }

    public void set时间(String 时间) {
        this.时间 = 时间;
    }

    private String 时间;

    /**
     * returnmsg starts null. Only setReturnmsg writes it and only getReturnmsg reads it.
     */
    private String returnmsg;

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }

}
