/*
 * Holds one detail row of fifteen private fields, each with a plain getter and setter and no logic
 * or checks. 业绩, 折扣, 总金额, 菜类总计, 最低消费 and 赠送 are doubles. 低差, 低消内消费 and 低消外消费 are ints. The rest,
 * including 开始时间, are Strings, stored without parsing.
 */
package com.sydanex.jtyh.net.Entity;

public class DfyjDetailItemBean {
    /**
     * 低差 is an int stored as given; nothing here computes it from 最低消费 or the 低消 fields.
     */
    private int 低差;
    private double 业绩;
    /**
     * Column1 is named as it stands, unlike the other fields, and its accessors are getColumn1 and
     * setColumn1.
     */
    private String Column1;
    private String 帐单号;
    private String 客源;
    private String 实订人;
    private String 房台名称;
    private double 折扣;
    private double 总金额;
    private double 菜类总计;
    private double 最低消费;
    private double 赠送;
    /**
     * 低消内消费 and 低消外消费 are ints while 最低消费 is a double, so mixing them in arithmetic promotes the
     * ints to double. For example, 100 + 0.5 gives 100.5.
     */
    private int 低消内消费;
    private int 低消外消费;
    private String 开始时间;

    public String get开始时间() {
        return 开始时间;
    }

    public void set开始时间(String 开始时间) {
        this.开始时间 = 开始时间;
    }

    public String get客源() {
        return 客源;
    }

    public void set客源(String 客源) {
        this.客源 = 客源;
    }

    public double get业绩() {
        return 业绩;
    }

    public void set业绩(double 业绩) {
        this.业绩 = 业绩;
    }

    public double get折扣() {
        return 折扣;
    }

    public void set折扣(double 折扣) {
        this.折扣 = 折扣;
    }

    public int get低差() {
        return 低差;
    }

    public void set低差(int 低差) {
        this.低差 = 低差;
    }

    public int get低消内消费() {
        return 低消内消费;
    }

    public void set低消内消费(int 低消内消费) {
        this.低消内消费 = 低消内消费;
    }

    public String getColumn1() {
        return Column1;
    }

    public void setColumn1(String Column1) {
        this.Column1 = Column1;
    }

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double 赠送) {
        this.赠送 = 赠送;
    }

    public double get菜类总计() {
        return 菜类总计;
    }

    public void set菜类总计(double 菜类总计) {
        this.菜类总计 = 菜类总计;
    }

    public double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(double 最低消费) {
        this.最低消费 = 最低消费;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double 总金额) {
        this.总金额 = 总金额;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String 实订人) {
        this.实订人 = 实订人;
    }

    public int get低消外消费() {
        return 低消外消费;
    }

    public void set低消外消费(int 低消外消费) {
        this.低消外消费 = 低消外消费;
    }
}
