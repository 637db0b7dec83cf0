/*
 * Holds one record of 32 fields: an int 存酒编号, three doubles (数量, 数量1, 原数量), a boolean 过期充公 and 27
 * Strings, dates included. Several values come in pairs: 品名 and 品名1, 酒水代码 and 酒水代码1, 容量 and 容量1,
 * 数量 and 数量1. Names also sit beside codes: 存酒人 and 存酒人代码, 取酒人 and 取酒人代码, 操作人 and 操作人代码, 业务 and
 * 业务代码. Every field is stored independently, and each accessor reads or writes only its own field.
 */
package com.sydanex.jtyh.net.Entity;

public class CunjItemBean {
    private String 品名;
    private boolean 过期充公;
    private String 备注;
    private String 酒水代码;
    private String 品名1;
    private String 酒水代码1;
    private String 业务;
    private String 容量;
    private String 容量1;
    private String 封条号;
    private String 操作人;
    private double 数量;
    private String 酒卡号;
    private String 房号;
    private String 客人;
    private String 取酒日期;
    private String 取酒查询日期;
    private String 过期日期;
    private int 存酒编号;
    private String 存酒日期;
    private String 存酒查询日期;
    private String 验证码;
    private String 订房人;
    private String 手机;
    private double 数量1;
    private String 存酒人;
    private String 取酒人;
    private String 存酒人代码;
    private String 取酒人代码;
    private double 原数量;
    private String 操作人代码;
    private String 业务代码;

    /**
     * 手机 is kept as a String, so leading zeros and symbols are kept as given, and no format check
     * is made.
     */
    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get业务代码() {
        return 业务代码;
    }

    public void set业务代码(String 业务代码) {
        this.业务代码 = 业务代码;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public String get存酒人代码() {
        return 存酒人代码;
    }

    public void set存酒人代码(String 存酒人代码) {
        this.存酒人代码 = 存酒人代码;
    }

    public String get品名1() {
        return 品名1;
    }

    public void set品名1(String 品名1) {
        this.品名1 = 品名1;
    }

    public String get业务() {
        return 业务;
    }

    public void set业务(String 业务) {
        this.业务 = 业务;
    }

    public String get酒水代码() {
        return 酒水代码;
    }

    public void set酒水代码(String 酒水代码) {
        this.酒水代码 = 酒水代码;
    }

    public String get封条号() {
        return 封条号;
    }

    public void set封条号(String 封条号) {
        this.封条号 = 封条号;
    }

    public String get操作人代码() {
        return 操作人代码;
    }

    public void set操作人代码(String 操作人代码) {
        this.操作人代码 = 操作人代码;
    }

    public String get容量1() {
        return 容量1;
    }

    public void set容量1(String 容量1) {
        this.容量1 = 容量1;
    }

    /**
     * 数量 is a double, and nothing here compares it with 原数量 or 数量1. A 数量 larger than 原数量 is
     * therefore kept as given.
     */
    public double get数量() {
        return 数量;
    }

    public void set数量(double 数量) {
        this.数量 = 数量;
    }

    public String get客人() {
        return 客人;
    }

    public void set客人(String 客人) {
        this.客人 = 客人;
    }

    public String get房号() {
        return 房号;
    }

    public void set房号(String 房号) {
        this.房号 = 房号;
    }

    /**
     * is过期充公 uses the JavaBeans is-prefix for booleans, and the field starts false.
     */
    public boolean is过期充公() {
        return 过期充公;
    }

    public void set过期充公(boolean 过期充公) {
        this.过期充公 = 过期充公;
    }

    public String get取酒人代码() {
        return 取酒人代码;
    }

    public void set取酒人代码(String 取酒人代码) {
        this.取酒人代码 = 取酒人代码;
    }

    /**
     * Dates are Strings with no parsing, so their format is whatever the setter receives.
     * Comparing them compares text, where "10" sorts before "9".
     */
    public String get取酒日期() {
        return 取酒日期;
    }

    public void set取酒日期(String 取酒日期) {
        this.取酒日期 = 取酒日期;
    }

    public String get存酒日期() {
        return 存酒日期;
    }

    public void set存酒日期(String 存酒日期) {
        this.存酒日期 = 存酒日期;
    }

    public String get酒卡号() {
        return 酒卡号;
    }

    public void set酒卡号(String 酒卡号) {
        this.酒卡号 = 酒卡号;
    }

    /**
     * 存酒查询日期 is held apart from 存酒日期, and the class never fills one from the other; the same holds
     * for 取酒查询日期 and 取酒日期.
     */
    public String get存酒查询日期() {
        return 存酒查询日期;
    }

    public void set存酒查询日期(String 存酒查询日期) {
        this.存酒查询日期 = 存酒查询日期;
    }

    public String get取酒查询日期() {
        return 取酒查询日期;
    }

    public void set取酒查询日期(String 取酒查询日期) {
        this.取酒查询日期 = 取酒查询日期;
    }

    public String get订房人() {
        return 订房人;
    }

    public void set订房人(String 订房人) {
        this.订房人 = 订房人;
    }

    public String get品名() {
        return 品名;
    }

    public void set品名(String 品名) {
        this.品名 = 品名;
    }

    public String get存酒人() {
        return 存酒人;
    }

    public void set存酒人(String 存酒人) {
        this.存酒人 = 存酒人;
    }

    public String get酒水代码1() {
        return 酒水代码1;
    }

    public void set酒水代码1(String 酒水代码1) {
        this.酒水代码1 = 酒水代码1;
    }

    /**
     * 存酒编号 is an int and stays 0 until set.
     */
    public int get存酒编号() {
        return 存酒编号;
    }

    public void set存酒编号(int 存酒编号) {
        this.存酒编号 = 存酒编号;
    }

    public String get操作人() {
        return 操作人;
    }

    public void set操作人(String 操作人) {
        this.操作人 = 操作人;
    }

    public String get取酒人() {
        return 取酒人;
    }

    public void set取酒人(String 取酒人) {
        this.取酒人 = 取酒人;
    }

    public double get原数量() {
        return 原数量;
    }

    public void set原数量(double 原数量) {
        this.原数量 = 原数量;
    }

    public String get过期日期() {
        return 过期日期;
    }

    public void set过期日期(String 过期日期) {
        this.过期日期 = 过期日期;
    }

    /**
     * 验证码 is a plain String with no check on its length or content.
     */
    public String get验证码() {
        return 验证码;
    }

    public void set验证码(String 验证码) {
        this.验证码 = 验证码;
    }

    public double get数量1() {
        return 数量1;
    }

    public void set数量1(double 数量1) {
        this.数量1 = 数量1;
    }

    public String get容量() {
        return 容量;
    }

    public void set容量(String 容量) {
        this.容量 = 容量;
    }
}
