/*
 * Holds one row: a String 日期, an int 开房数 and sixteen double amounts, each behind its own accessor
 * pair, with no value derived from another.
 */
package com.sydanex.jtyh.net.Entity;

public class YyhzDayItemBean {
    /**
     * 开房数 is the only int field; it reads 0 until set, the same as a stored zero.
     */
    private int 开房数;
    private String 日期;
    /**
     * 应收, 实收额 and 消费额 are three separate stored values. Nothing here enforces any relation among
     * them, so inconsistent input passes through unchanged.
     */
    private double 应收;
    private double 实收额;
    private double 消费额;
    private double 房费;
    private double 现金;
    private double 信用卡;
    private double 支付宝;
    private double 微支付;
    private double 赠送;
    private double 免单;
    private double 会员卡;
    private double 不入低消;
    private double 挂帐;
    private double 其他;
    /**
     * 低差 and 不入低消 are doubles here, as in YybbItemBean, but ints in YybbHjNewItemBean. Copying
     * across needs a cast that drops the fraction, so 3.9 becomes 3.
     */
    private double 低差;
    private double 折扣;

    /**
     * Accessor order differs from field order; each pair reads and writes only its own field, so
     * reordering changes nothing.
     */
    public double get消费额() {
        return 消费额;
    }

    public void set消费额(double value) {
        消费额 = value;
    }

    public double get信用卡() {
        return 信用卡;
    }

    public void set信用卡(double value) {
        信用卡 = value;
    }

    public int get开房数() {
        return 开房数;
    }

    public void set开房数(int value) {
        开房数 = value;
    }

    public double get实收额() {
        return 实收额;
    }

    public void set实收额(double value) {
        实收额 = value;
    }

    public double get免单() {
        return 免单;
    }

    public void set免单(double value) {
        免单 = value;
    }

    public double get挂帐() {
        return 挂帐;
    }

    public void set挂帐(double value) {
        挂帐 = value;
    }

    public double get不入低消() {
        return 不入低消;
    }

    public void set不入低消(double value) {
        不入低消 = value;
    }

    public double get微支付() {
        return 微支付;
    }

    public void set微支付(double value) {
        微支付 = value;
    }

    public double get折扣() {
        return 折扣;
    }

    public void set折扣(double value) {
        折扣 = value;
    }

    public double get低差() {
        return 低差;
    }

    public void set低差(double value) {
        低差 = value;
    }

    public double get应收() {
        return 应收;
    }

    public void set应收(double value) {
        应收 = value;
    }

    public double get其他() {
        return 其他;
    }

    public void set其他(double value) {
        其他 = value;
    }

    public double get现金() {
        return 现金;
    }

    public void set现金(double value) {
        现金 = value;
    }

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double value) {
        赠送 = value;
    }

    public double get会员卡() {
        return 会员卡;
    }

    public void set会员卡(double value) {
        会员卡 = value;
    }

    public double get支付宝() {
        return 支付宝;
    }

    public void set支付宝(double value) {
        支付宝 = value;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        日期 = value;
    }

    public double get房费() {
        return 房费;
    }

    public void set房费(double value) {
        房费 = value;
    }
}
