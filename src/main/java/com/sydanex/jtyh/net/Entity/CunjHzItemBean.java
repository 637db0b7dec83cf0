/*
 * Holds one summary row identified by 酒水代码 and 品名. 单价, 存酒, 成本, 成本额, 过期 and 金额 are doubles, 充公 is
 * an int and 单位 is text. Only plain accessors exist, and no value is computed from another; for
 * example, 金额 is not derived from 单价 and 存酒.
 */
package com.sydanex.jtyh.net.Entity;

public class CunjHzItemBean {

    private double 单价;
    private double 存酒;
    private double 成本;
    private String 品名;
    private int 充公;
    private double 成本额;
    private String 单位;
    private double 过期;
    private String 酒水代码;
    private double 金额;

    public double get成本() {
        return 成本;
    }

    public void set成本(double 成本) {
        this.成本 = 成本;
    }

    public double get存酒() {
        return 存酒;
    }

    public void set存酒(double 存酒) {
        this.存酒 = 存酒;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
    }

    public String get品名() {
        return 品名;
    }

    public void set品名(String 品名) {
        this.品名 = 品名;
    }

    public double get单价() {
        return 单价;
    }

    public void set单价(double 单价) {
        this.单价 = 单价;
    }

    public double get过期() {
        return 过期;
    }

    public void set过期(double 过期) {
        this.过期 = 过期;
    }

    public double get成本额() {
        return 成本额;
    }

    public void set成本额(double 成本额) {
        this.成本额 = 成本额;
    }

    /**
     * 充公 is the only int quantity here, while 存酒 and 过期 are doubles. Those two can therefore hold
     * fractions such as 0.5, but 充公 cannot.
     */
    public int get充公() {
        return 充公;
    }

    public void set充公(int 充公) {
        this.充公 = 充公;
    }

    public double get金额() {
        return 金额;
    }

    public void set金额(double 金额) {
        this.金额 = 金额;
    }

    public String get酒水代码() {
        return 酒水代码;
    }

    public void set酒水代码(String 酒水代码) {
        this.酒水代码 = 酒水代码;
    }
}
