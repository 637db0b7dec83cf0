/*
 * Holds one row of three Strings, three ints and four doubles, each with a direct accessor and no
 * computation. Every setter changes only its own field.
 */
package com.sydanex.jtyh.net.Entity;

public class FhxfItemBean {

    private String 帐单号;
    /**
     * 次数 and 开房次数 are separate ints that default to 0, and neither is updated when the other
     * changes.
     */
    private int 次数;
    /**
     * The doubles 赠送, 消费, 实收 and 折扣 are independent; nothing here derives one from the others, so
     * their consistency depends on whoever fills the bean.
     */
    private double 赠送;
    private String 房号;
    private double 消费;
    private String 日期;
    private double 实收;
    private int 台费;
    private double 折扣;
    private int 开房次数;

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double 赠送) {
        this.赠送 = 赠送;
    }

    public int get次数() {
        return 次数;
    }

    public void set次数(int 次数) {
        this.次数 = 次数;
    }

    public double get实收() {
        return 实收;
    }

    public void set实收(double 实收) {
        this.实收 = 实收;
    }

    public int get台费() {
        return 台费;
    }

    public void set台费(int 台费) {
        this.台费 = 台费;
    }

    public String get房号() {
        return 房号;
    }

    public void set房号(String 房号) {
        this.房号 = 房号;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public double get折扣() {
        return 折扣;
    }

    public void set折扣(double 折扣) {
        this.折扣 = 折扣;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public double get消费() {
        return 消费;
    }

    public void set消费(double 消费) {
        this.消费 = 消费;
    }

    public int get开房次数() {
        return 开房次数;
    }

    public void set开房次数(int 开房次数) {
        this.开房次数 = 开房次数;
    }
}
