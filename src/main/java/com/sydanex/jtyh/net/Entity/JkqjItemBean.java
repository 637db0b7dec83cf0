/*
 * Holds one row of flat values, each with a direct getter and setter: the int 编号, the double 数量,
 * and the strings 品名, 单位, 日期, 会员卡号, 过期日期 and 酒水代码.
 */
package com.sydanex.jtyh.net.Entity;

public class JkqjItemBean {

    private int 编号;
    private String 品名;
    /**
     * Because 数量 is a double, fractional quantities such as 0.5 are kept. 编号 is an int and reads 0
     * until set.
     */
    private double 数量;
    private String 单位;
    private String 日期;
    private String 会员卡号;
    /**
     * 日期 and 过期日期 are strings, and nothing here parses or compares them.
     */
    private String 过期日期;
    private String 酒水代码;

    public String get单位() {
        return 单位;
    }

    public void set单位(String value) {
        this.单位 = value;
    }

    public double get数量() {
        return 数量;
    }

    public void set数量(double value) {
        this.数量 = value;
    }


    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        this.日期 = value;
    }

    public String get品名() {
        return 品名;
    }

    public void set品名(String value) {
        this.品名 = value;
    }

    public String get会员卡号() {
        return 会员卡号;
    }

    public void set会员卡号(String value) {
        this.会员卡号 = value;
    }

    public String get过期日期() {
        return 过期日期;
    }

    public void set过期日期(String value) {
        this.过期日期 = value;
    }

    public int get编号() {
        return 编号;
    }

    public void set编号(int value) {
        this.编号 = value;
    }

    public String get酒水代码() {
        return 酒水代码;
    }

    public void set酒水代码(String value) {
        this.酒水代码 = value;
    }
}
