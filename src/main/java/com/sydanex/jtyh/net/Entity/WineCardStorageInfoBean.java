/*
 * Holds one stored-wine record tied to a wine card: record number, card and room numbers,
 * depositor, deposit and expiry dates, item name, capacity, quantity, unit, note and drink code.
 */
package com.sydanex.jtyh.net.Entity;

public class WineCardStorageInfoBean {

    private int 存酒编号;
    private String 酒卡号;
    private String 房号;
    private String 存酒人;
    private String 存酒日期;
    /**
     * Both dates are strings, so comparing 过期日期 with today needs parsing first, and text order
     * only matches date order when every value uses the same zero-padded layout.
     */
    private String 过期日期;
    private String 品名;
    private String 容量;
    /**
     * 数量 is a double, so fractional quantities such as 0.5 can be stored, while 容量 stays free
     * text.
     */
    private double 数量;
    private String 单位;
    private String 备注;
    private String 酒水代码;

    public String get存酒日期() {
        return 存酒日期;
    }

    public void set存酒日期(String 存酒日期) {
        this.存酒日期 = 存酒日期;
    }

    public int get存酒编号() {
        return 存酒编号;
    }

    public void set存酒编号(int 存酒编号) {
        this.存酒编号 = 存酒编号;
    }

    public String get酒卡号() {
        return 酒卡号;
    }

    public void set酒卡号(String 酒卡号) {
        this.酒卡号 = 酒卡号;
    }

    public String get房号() {
        return 房号;
    }

    public void set房号(String 房号) {
        this.房号 = 房号;
    }

    public String get存酒人() {
        return 存酒人;
    }

    public void set存酒人(String 存酒人) {
        this.存酒人 = 存酒人;
    }

    public String get过期日期() {
        return 过期日期;
    }

    public void set过期日期(String 过期日期) {
        this.过期日期 = 过期日期;
    }

    public String get品名() {
        return 品名;
    }

    public void set品名(String 品名) {
        this.品名 = 品名;
    }

    public String get容量() {
        return 容量;
    }

    public void set容量(String 容量) {
        this.容量 = 容量;
    }

    public double get数量() {
        return 数量;
    }

    public void set数量(double 数量) {
        this.数量 = 数量;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public String get酒水代码() {
        return 酒水代码;
    }

    public void set酒水代码(String 酒水代码) {
        this.酒水代码 = 酒水代码;
    }
}
