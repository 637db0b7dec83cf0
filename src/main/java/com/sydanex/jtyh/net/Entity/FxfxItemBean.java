/*
 * Holds one record with 房型 as a String, five double amounts and three ints, each with a plain
 * getter and setter. Nothing here computes one field from another, so every value is stored
 * exactly as it is given.
 */
package com.sydanex.jtyh.net.Entity;

public class FxfxItemBean {
    private String 房型;
    private double 赠送;
    private double 房费;
    private double 消费;
    private int 开房;
    /**
     * 折扣 is stored as given with no range enforced, so both 0.8 and 80 are accepted.
     */
    private double 折扣;
    /**
     * 单平均消费 is an int while 消费 is a double, so a value that is not whole, e.g. 125.6, must be cast
     * and is stored as 125.
     */
    private int 单平均消费;
    private int 低消外;
    /**
     * 实收 is independent of 消费, 房费 and 赠送; no sum or difference between them is checked.
     */
    private double 实收;

    public String get房型() {
        return 房型;
    }

    public void set房型(String 房型) {
        this.房型 = 房型;
    }

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double 赠送) {
        this.赠送 = 赠送;
    }

    public double get实收() {
        return 实收;
    }

    public void set实收(double 实收) {
        this.实收 = 实收;
    }

    public int get开房() {
        return 开房;
    }

    public void set开房(int 开房) {
        this.开房 = 开房;
    }

    public double get房费() {
        return 房费;
    }

    public void set房费(double 房费) {
        this.房费 = 房费;
    }

    public double get折扣() {
        return 折扣;
    }

    public void set折扣(double 折扣) {
        this.折扣 = 折扣;
    }

    public int get低消外() {
        return 低消外;
    }

    public void set低消外(int 低消外) {
        this.低消外 = 低消外;
    }

    public int get单平均消费() {
        return 单平均消费;
    }

    public void set单平均消费(int 单平均消费) {
        this.单平均消费 = 单平均消费;
    }

    public double get消费() {
        return 消费;
    }

    public void set消费(double 消费) {
        this.消费 = 消费;
    }
}
