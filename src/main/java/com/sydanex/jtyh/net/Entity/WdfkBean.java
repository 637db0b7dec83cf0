/*
 * Represents one fine record for a staff member: id, code, name and group, the fine and payment
 * dates, payment method and order number, fine type, the amount charged, the amount paid and a
 * paid flag.
 */
package com.sydanex.jtyh.net.Entity;

public class WdfkBean {

    private int 罚款id;
    private String 员工代码;
    private String 员工姓名;
    /**
     * 缴纳日期 and 罚款日期 are plain strings, so their format depends entirely on what the setters
     * receive.
     */
    private String 缴纳日期;
    private String 组别;
    private String 备注;
    private String 支付方式;
    /**
     * 罚款金额 and 实缴金额 are independent doubles; nothing here checks that the paid amount matches or
     * stays below the fine, so a partial or zero payment is stored as given.
     */
    private double 罚款金额;
    private double 实缴金额;
    private String 支付订单号;
    private String 罚款类型;
    private String 罚款日期;
    private boolean 支付状态;

    /**
     * The boolean getter uses the is prefix, so JavaBeans-style tools see a property named 支付状态;
     * it returns false until it is set.
     */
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

    public double get罚款金额() {
        return 罚款金额;
    }

    public void set罚款金额(double 罚款金额) {
        this.罚款金额 = 罚款金额;
    }

    public String get罚款日期() {
        return 罚款日期;
    }

    public void set罚款日期(String 罚款日期) {
        this.罚款日期 = 罚款日期;
    }
}
