/*
 * Holds one row of per-item figures and adds a 酒水类 text field to the item code, name, unit, price
 * and category name. Counts are ints and money values are doubles. Here 合计 is also a double,
 * unlike the int 合计 in CpcxClItemBean, CpcxClmxItemBean and CpcxCpItemBean, and there is no descr
 * field. All accessors read or write one field with no checks or derived values.
 */
package com.sydanex.jtyh.net.Entity;

public class CpcxHtmlItemBean {
    /**
     * 菜类名称
     */
    private String 菜类名称;
    /**
     * 成本金额
     */
    private double 成本金额;
    /**
     * 菜品名称
     */
    private String 菜品名称;
    /**
     * 酒水类
     */
    private String 酒水类;
    /**
     * 买单金额
     */
    private double 买单金额;
    /**
     * 单位
     */
    private String 单位;
    /**
     * 点单数
     */
    private int 点单数;
    /**
     * 买单数
     */
    private int 买单数;
    /**
     * 赠送数
     */
    private int 赠送数;
    /**
     * 退单数
     */
    private int 退单数;
    /**
     * 赠送金额
     */
    private double 赠送金额;
    /**
     * 折后金额
     */
    private double 折后金额;
    /**
     * 价格
     */
    private double 价格;
    /**
     * 合计
     */
    private double 合计;
    /**
     * 菜品代码
     */
    private String 菜品代码;

    public String get菜类名称() {
        return 菜类名称;
    }

    public void set菜类名称(String 菜类名称) {
        this.菜类名称 = 菜类名称;
    }

    public double get成本金额() {
        return 成本金额;
    }

    public void set成本金额(double 成本金额) {
        this.成本金额 = 成本金额;
    }

    public String get菜品名称() {
        return 菜品名称;
    }

    public void set菜品名称(String 菜品名称) {
        this.菜品名称 = 菜品名称;
    }

    /**
     * 酒水类 is a String, so whatever it carries is read as text, and it is null until set.
     */
    public String get酒水类() {
        return 酒水类;
    }

    public void set酒水类(String 酒水类) {
        this.酒水类 = 酒水类;
    }

    public double get买单金额() {
        return 买单金额;
    }

    public void set买单金额(double 买单金额) {
        this.买单金额 = 买单金额;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
    }

    public int get点单数() {
        return 点单数;
    }

    public void set点单数(int 点单数) {
        this.点单数 = 点单数;
    }

    public int get买单数() {
        return 买单数;
    }

    public void set买单数(int 买单数) {
        this.买单数 = 买单数;
    }

    public int get赠送数() {
        return 赠送数;
    }

    public void set赠送数(int 赠送数) {
        this.赠送数 = 赠送数;
    }

    public int get退单数() {
        return 退单数;
    }

    public void set退单数(int 退单数) {
        this.退单数 = 退单数;
    }

    public double get赠送金额() {
        return 赠送金额;
    }

    public void set赠送金额(double 赠送金额) {
        this.赠送金额 = 赠送金额;
    }

    public double get折后金额() {
        return 折后金额;
    }

    public void set折后金额(double 折后金额) {
        this.折后金额 = 折后金额;
    }

    public double get价格() {
        return 价格;
    }

    public void set价格(double 价格) {
        this.价格 = 价格;
    }

    /**
     * Because 合计 is a double here, a value such as 2.5 is kept as given. Copying it into the int
     * 合计 of the other row classes needs a cast that drops the fraction and gives 2.
     */
    public double get合计() {
        return 合计;
    }

    public void set合计(double 合计) {
        this.合计 = 合计;
    }

    public String get菜品代码() {
        return 菜品代码;
    }

    public void set菜品代码(String 菜品代码) {
        this.菜品代码 = 菜品代码;
    }
}
