/*
 * Holds one record of nine values: Strings plus 实收 and 消费 as doubles and 发票 as an int. Each value
 * has a plain getter and setter, with no checks and no values computed from one another.
 */
package com.sydanex.jtyh.net.Entity;

public class FpcxItemBean {
    private String 时间;
    /**
     * 实收 and 消费 are independent doubles; no relation between them is enforced here, so either can
     * be set without the other.
     */
    private double 实收;
    /**
     * 时间 and 日期 are separate Strings, and nothing here combines or validates them together.
     */
    private String 日期;
    private String 帐单号;
    private String 订位人;
    private String 房台名称;
    private String 付款方式;
    private double 消费;
    /**
     * As an int this reads 0 until it is set, so an unset 发票 cannot be told apart from a stored 0.
     */
    private int 发票;

    public String get时间() {
        return 时间;
    }

    public void set时间(String 时间) {
        this.时间 = 时间;
    }

    public double get实收() {
        return 实收;
    }

    public void set实收(double 实收) {
        this.实收 = 实收;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String get订位人() {
        return 订位人;
    }

    public void set订位人(String 订位人) {
        this.订位人 = 订位人;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public String get付款方式() {
        return 付款方式;
    }

    public void set付款方式(String 付款方式) {
        this.付款方式 = 付款方式;
    }

    public double get消费() {
        return 消费;
    }

    public void set消费(double 消费) {
        this.消费 = 消费;
    }

    public int get发票() {
        return 发票;
    }

    public void set发票(int 发票) {
        this.发票 = 发票;
    }
}
