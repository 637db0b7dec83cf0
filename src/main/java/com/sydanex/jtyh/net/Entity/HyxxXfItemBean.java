/*
 * Holds one row of flat values with no field derived from another, so the amount and balance
 * values are only what callers stored. The ints are 流水号 and 积分, and the doubles are 消费金额, 原余额 and
 * 余额. The strings are 消费时间, 卡号, 姓名, 类型名称, 房号, 帐单号, 店名, 收银员 and 日期. Each getter returns its field,
 * and each setter overwrites it.
 */
package com.sydanex.jtyh.net.Entity;

public class HyxxXfItemBean {

    private int 流水号;
    /**
     * 消费时间 and 日期 are separate strings with no link enforced between them, and neither is parsed
     * here.
     */
    private String 消费时间;
    private String 卡号;
    private String 姓名;
    private String 类型名称;
    private String 房号;
    private String 帐单号;
    /**
     * The three amounts are doubles that default to 0.0, so a getter returns 0.0 both for an unset
     * field and for a stored zero.
     */
    private double 消费金额;
    private double 原余额;
    private double 余额;
    private String 店名;
    private String 收银员;
    private String 日期;
    private int 积分;

    public int get流水号() {
        return 流水号;
    }

    public void set流水号(int value) {
        this.流水号 = value;
    }

    public String get消费时间() {
        return 消费时间;
    }

    public void set消费时间(String value) {
        this.消费时间 = value;
    }

    public double get原余额() {
        return 原余额;
    }

    public void set原余额(double value) {
        this.原余额 = value;
    }

    public double get余额() {
        return 余额;
    }

    public void set余额(double value) {
        this.余额 = value;
    }


    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
    }

    public double get消费金额() {
        return 消费金额;
    }

    public void set消费金额(double value) {
        this.消费金额 = value;
    }

    public String get房号() {
        return 房号;
    }

    public void set房号(String value) {
        this.房号 = value;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        this.日期 = value;
    }

    public String get收银员() {
        return 收银员;
    }

    public void set收银员(String value) {
        this.收银员 = value;
    }

    public int get积分() {
        return 积分;
    }

    public void set积分(int value) {
        this.积分 = value;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String value) {
        this.帐单号 = value;
    }

    public String get类型名称() {
        return 类型名称;
    }

    public void set类型名称(String value) {
        this.类型名称 = value;
    }

    public String get卡号() {
        return 卡号;
    }

    public void set卡号(String value) {
        this.卡号 = value;
    }



    public String get店名() {
        return 店名;
    }

    public void set店名(String value) {
        this.店名 = value;
    }
}
