/*
 * Holds eight Strings, two doubles (价格, 金额) and one int (数量), each behind a plain getter and
 * setter. 金额 is stored on its own and is not computed from 价格 and 数量. For example, setting 价格 to
 * 2.5 and 数量 to 4 leaves 金额 at 0.0 until set金额 is called. Time and date values such as 落单时间, 日期
 * and 点菜时间 are plain Strings that are never parsed.
 */
package com.sydanex.jtyh.net.Entity;

public class ZsmxItemBean {
    private String 房台名称;

    public String get菜品名称() {
        return 菜品名称;
    }

    public void set菜品名称(String 菜品名称) {
        this.菜品名称 = 菜品名称;
    }

    private String 菜品名称;
    private double 价格;
    /**
     * 状态1 and 状态, declared further down, are separate fields with their own accessors. Setting one
     * leaves the other unchanged.
     */
    private String 状态1;
    private double 金额;

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
    }

    private String 单位;
    private int 数量;

    public String get状态1() {
        return 状态1;
    }

    public void set状态1(String 状态1) {
        this.状态1 = 状态1;
    }

    public double get金额() {
        return 金额;
    }

    public void set金额(double 金额) {
        this.金额 = 金额;
    }

    public int get数量() {
        return 数量;
    }

    public void set数量(int 数量) {
        this.数量 = 数量;
    }

    public String get落单时间() {
        return 落单时间;
    }

    public void set落单时间(String 落单时间) {
        this.落单时间 = 落单时间;
    }

    private String 落单时间;

    public String get状态() {
        return 状态;
    }

    public void set状态(String 状态) {
        this.状态 = 状态;
    }

    private String 状态;


    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    private String 日期;
    private String 点菜时间;

    public String get点菜时间() {
        return 点菜时间;
    }

    public void set点菜时间(String 点菜时间) {
        this.点菜时间 = 点菜时间;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public double get价格() {
        return 价格;
    }

    public void set价格(double 价格) {
        this.价格 = 价格;
    }
}
