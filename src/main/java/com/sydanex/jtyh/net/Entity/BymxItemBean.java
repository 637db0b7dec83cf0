/*
 * Holds one row of nine data fields plus returnmsg. Its setters and getters write and read them
 * directly, with no checks or conversion.
 */
package com.sydanex.jtyh.net.Entity;

public class BymxItemBean {
    private String 账单号;

    public String get账单号() {
        return 账单号;
    }

    public void set账单号(String value) {
        this.账单号 = value;
    }

    private String 房号;

    public String get房号() {
        return 房号;
    }

    public void set房号(String value) {
        this.房号 = value;
    }

    /**
     * 数量 is an int, so it holds whole numbers only. It reads 0 when never set, which cannot be
     * told apart from an explicit zero.
     */
    private int 数量;

    public int get数量() {
        return 数量;
    }

    public void set数量(int value) {
        this.数量 = value;
    }

    /**
     * 报盈时间 and 日期 are Strings. No date parsing or ordering check links them.
     */
    private String 报盈时间;

    public String get报盈时间() {
        return 报盈时间;
    }

    public void set报盈时间(String value) {
        this.报盈时间 = value;
    }

    private String 代码;

    public String get代码() {
        return 代码;
    }

    public void set代码(String value) {
        this.代码 = value;
    }

    private String 日期;

    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        this.日期 = value;
    }

    private String 品名;

    public String get品名() {
        return 品名;
    }

    public void set品名(String value) {
        this.品名 = value;
    }

    private String 工号;

    public String get工号() {
        return 工号;
    }

    public void set工号(String value) {
        this.工号 = value;
    }

    private String 备注;

    public String get备注() {
        return 备注;
    }

    public void set备注(String value) {
        this.备注 = value;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }

    /**
     * returnmsg and 姓名 are declared after the other accessors. Field order has no effect in Java,
     * and both start null.
     */
    private String returnmsg;

    private String 姓名;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
    }

}
