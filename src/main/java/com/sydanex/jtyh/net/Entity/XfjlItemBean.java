/*
 * Holds one flat record of five ints and ten strings with plain accessors and no checks between
 * fields. 余额, 原余额, 消费金额, 积分 and 流水号 are ints, so they hold whole numbers only and read 0 until
 * set.
 */
package com.sydanex.jtyh.net.Entity;

public class XfjlItemBean {
    private String 姓名;
    private String 日期;
    /**
     * 日期 and 消费时间 are separate strings; neither is parsed or derived from the other.
     */
    private String 消费时间;
    private String 帐单号;
    private String 类型名称;
    private String 店名;

    public String get卡号() {
        return 卡号;
    }

    public void set卡号(String 卡号) {
        this.卡号 = 卡号;
    }

    private String 卡号;

    public String get店名() {
        return 店名;
    }

    public void set店名(String 店名) {
        this.店名 = 店名;
    }

    public int get流水号() {
        return 流水号;
    }

    public void set流水号(int 流水号) {
        this.流水号 = 流水号;
    }

    /**
     * 流水号 is an int while 帐单号 is a string, so the two identifiers differ in type and cannot be
     * compared directly.
     */
    private int 流水号;

    public String get消费时间() {
        return 消费时间;
    }

    public void set消费时间(String 消费时间) {
        this.消费时间 = 消费时间;
    }

    public int get原余额() {
        return 原余额;
    }

    public void set原余额(int 原余额) {
        this.原余额 = 原余额;
    }

    /**
     * 余额 and 原余额 have separate setters; changing one never updates the other or 消费金额.
     */
    private int 余额;
    private int 原余额;

    public int get余额() {
        return 余额;
    }

    public void set余额(int 余额) {
        this.余额 = 余额;
    }

    private String 收银员;
    private int 消费金额;
    private int 积分;
    private String 房号;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public int get消费金额() {
        return 消费金额;
    }

    public void set消费金额(int 消费金额) {
        this.消费金额 = 消费金额;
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

    public String get收银员() {
        return 收银员;
    }

    public void set收银员(String 收银员) {
        this.收银员 = 收银员;
    }

    public int get积分() {
        return 积分;
    }

    public void set积分(int 积分) {
        this.积分 = 积分;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String get类型名称() {
        return 类型名称;
    }

    public void set类型名称(String 类型名称) {
        this.类型名称 = 类型名称;
    }
}
