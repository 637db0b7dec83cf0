/*
 * Holds one record of eleven strings with plain getter and setter pairs and no numbers, flags or
 * checks, so every value, 日期 and 上台时间 included, is raw text.
 */
package com.sydanex.jtyh.net.Entity;

public class TtcxItemBean {
    private String 日期;
    private String 姓名;
    private String 艺名;
    /**
     * 上台时间 is separate from 日期 and neither is parsed, so text in any format is stored as given.
     */
    private String 上台时间;
    private String 帐单号;
    /**
     * 订位人 and 实订人 are independent strings; setting one never updates the other.
     */
    private String 订位人;
    private String 上台组别;
    private String 房台名称;
    private String 实订人;
    private String 订位部门;
    /**
     * Like the other fields, it stays null until set访台人 is called.
     */
    private String 访台人;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public String get上台时间() {
        return 上台时间;
    }

    public void set上台时间(String 上台时间) {
        this.上台时间 = 上台时间;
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

    public String get上台组别() {
        return 上台组别;
    }

    public void set上台组别(String 上台组别) {
        this.上台组别 = 上台组别;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public String get订位部门() {
        return 订位部门;
    }

    public void set订位部门(String 订位部门) {
        this.订位部门 = 订位部门;
    }

    public String get访台人() {
        return 访台人;
    }

    public void set访台人(String 访台人) {
        this.访台人 = 访台人;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String 实订人) {
        this.实订人 = 实订人;
    }
}
