/*
 * Holds fourteen values for one row through plain accessors. It shares eleven field names and
 * types with MrmfItemBean but not through inheritance, so a change to one class does not reach the
 * other.
 */
package com.sydanex.jtyh.net.Entity;

public class MrItemBean {
    /**
     * The amount fields 消费金额, 余额 and 原余额 are doubles that no method relates: after set原余额(100.0)
     * and set消费金额(30.0) alone, get余额() still returns 0.0.
     */
    private double 消费金额;
    /**
     * 时间, 消费时间 and 日期 are three independent strings, and nothing parses them or keeps them
     * consistent with each other.
     */
    private String 时间;
    private String 消费时间;
    private String 卡号;
    private String 部门名称;
    private String 姓名;
    private String 餐型;
    private String 消费地;
    private double 余额;
    private double 原余额;
    private String 日期;
    /**
     * 消费商品, 就餐地 and 房台名称 are the three fields that MrmfItemBean lacks, and they stay null unless
     * set.
     */
    private String 消费商品;
    private String 就餐地;
    private String 房台名称;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get时间() {
        return 时间;
    }

    public void set时间(String 时间) {
        this.时间 = 时间;
    }

    public String get消费地() {
        return 消费地;
    }

    public void set消费地(String 消费地) {
        this.消费地 = 消费地;
    }

    public double get消费金额() {
        return 消费金额;
    }

    public void set消费金额(double 消费金额) {
        this.消费金额 = 消费金额;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get消费时间() {
        return 消费时间;
    }

    public void set消费时间(String 消费时间) {
        this.消费时间 = 消费时间;
    }

    public double get原余额() {
        return 原余额;
    }

    public void set原余额(double 原余额) {
        this.原余额 = 原余额;
    }

    public String get餐型() {
        return 餐型;
    }

    public void set餐型(String 餐型) {
        this.餐型 = 餐型;
    }

    public String get卡号() {
        return 卡号;
    }

    public void set卡号(String 卡号) {
        this.卡号 = 卡号;
    }

    public double get余额() {
        return 余额;
    }

    public void set余额(double 余额) {
        this.余额 = 余额;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public String get消费商品() {
        return 消费商品;
    }

    public void set消费商品(String 消费商品) {
        this.消费商品 = 消费商品;
    }

    public String get就餐地() {
        return 就餐地;
    }

    public void set就餐地(String 就餐地) {
        this.就餐地 = 就餐地;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }
}
