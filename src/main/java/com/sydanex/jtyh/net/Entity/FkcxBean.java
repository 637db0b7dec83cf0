/*
 * Holds one record of thirteen values in private fields, each read and written only through its
 * own getter and setter, with no validation and no values derived from one another. Amounts use
 * two different types: 罚款金额 is an int and 实缴金额 is a double. FkcxDataBean carries a list of these
 * records.
 */
package com.sydanex.jtyh.net.Entity;

public class FkcxBean {

    /**
     * A new instance reads false here until set支付状态 is called, so false also stands for a value
     * that was never set.
     */
    private boolean 支付状态;
    /**
     * Dates such as 缴纳日期 and 罚款日期 are plain Strings, so no format is checked, and comparing two of
     * them compares text, not time.
     */
    private String 缴纳日期;
    private String 员工姓名;
    private String 组别;
    private int 罚款id;
    private String 员工代码;
    private String 备注;
    private String 支付方式;
    private String 罚款类型;
    private String 支付订单号;
    /**
     * As a double, a sum of several 实缴金额 values can carry binary rounding error, e.g. 0.1 + 0.2
     * yields 0.30000000000000004.
     */
    private double 实缴金额;
    /**
     * Only whole numbers fit here; storing a fractional amount needs an explicit cast, which drops
     * the fraction, e.g. (int) 50.9 becomes 50.
     */
    private int 罚款金额;
    private String 罚款日期;

    public boolean is支付状态() {
        return 支付状态;
    }

    public void set支付状态(boolean 支付状态) {
        this.支付状态 = 支付状态;
    }

    public String get缴纳日期() {
        return 缴纳日期;
    }

    public void set缴纳日期(String 缴纳日期) {
        this.缴纳日期 = 缴纳日期;
    }

    public String get员工姓名() {
        return 员工姓名;
    }

    public void set员工姓名(String 员工姓名) {
        this.员工姓名 = 员工姓名;
    }

    public String get组别() {
        return 组别;
    }

    public void set组别(String 组别) {
        this.组别 = 组别;
    }

    public int get罚款id() {
        return 罚款id;
    }

    public void set罚款id(int 罚款id) {
        this.罚款id = 罚款id;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String 员工代码) {
        this.员工代码 = 员工代码;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public String get支付方式() {
        return 支付方式;
    }

    public void set支付方式(String 支付方式) {
        this.支付方式 = 支付方式;
    }

    public String get罚款类型() {
        return 罚款类型;
    }

    public void set罚款类型(String 罚款类型) {
        this.罚款类型 = 罚款类型;
    }

    public String get支付订单号() {
        return 支付订单号;
    }

    public void set支付订单号(String 支付订单号) {
        this.支付订单号 = 支付订单号;
    }

    public double get实缴金额() {
        return 实缴金额;
    }

    public void set实缴金额(double 实缴金额) {
        this.实缴金额 = 实缴金额;
    }

    public int get罚款金额() {
        return 罚款金额;
    }

    public void set罚款金额(int 罚款金额) {
        this.罚款金额 = 罚款金额;
    }

    public String get罚款日期() {
        return 罚款日期;
    }

    public void set罚款日期(String 罚款日期) {
        this.罚款日期 = 罚款日期;
    }
}
