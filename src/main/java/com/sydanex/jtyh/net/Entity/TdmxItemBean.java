/*
 * Holds one entry of six strings and an int 数量, stored and returned unchanged with no validation.
 */
package com.sydanex.jtyh.net.Entity;

public class TdmxItemBean {
    private String 菜品名称;
    private String 单位;
    /**
     * Primitive int, so an unset 数量 reads 0.
     */
    private int 数量;
    private String 状态;
    /**
     * 日期 and 落单时间 are separate raw strings; nothing here combines, parses or orders them, so
     * callers must handle their format.
     */
    private String 日期;
    private String 房台名称;
    private String 帐单号;

    /**
     * Declared apart from the other fields but handled the same way, null until set.
     */
    private String 落单时间;

    public String get菜品名称() {
        return 菜品名称;
    }

    public void set菜品名称(String 菜品名称) {
        this.菜品名称 = 菜品名称;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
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

    public String get状态() {
        return 状态;
    }

    public void set状态(String 状态) {
        this.状态 = 状态;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }
}
