/*
 * Holds one row of totals: 单数, 低差 and 不入低消 as ints and the other eleven amounts as doubles, each
 * behind a get/set pair with no cross-field checks.
 */
package com.sydanex.jtyh.net.Entity;

public class YybbHjNewItemBean {

    private int 单数;
    /**
     * Amounts are binary doubles, so sums can carry tiny errors; for example 0.1 + 0.2 gives
     * 0.30000000000000004. Round values before display or equality tests.
     */
    private double 消费额;
    private double 现金;
    private double 信用卡;
    private double 支付宝;
    private double 微信;
    private double 会员卡;
    private double 挂帐;
    private double 其他;
    private double 赠送;
    private double 免单;
    private double 实收额;
    /**
     * 低差 and 不入低消 are ints while the amounts are doubles, so a fractional value cannot be stored
     * in them without a cast, which drops the fraction.
     */
    private int 低差;
    private int 不入低消;

    /**
     * Accessors appear in a different order from the fields; the order has no effect, since each
     * pair touches only its own field.
     */
    public double get信用卡() {
        return 信用卡;
    }

    public void set信用卡(double 信用卡) {
        this.信用卡 = 信用卡;
    }

    public double get消费额() {
        return 消费额;
    }

    public void set消费额(double 消费额) {
        this.消费额 = 消费额;
    }

    public double get实收额() {
        return 实收额;
    }

    public void set实收额(double 实收额) {
        this.实收额 = 实收额;
    }

    public double get免单() {
        return 免单;
    }

    public void set免单(double 免单) {
        this.免单 = 免单;
    }

    public double get挂帐() {
        return 挂帐;
    }

    public void set挂帐(double 挂帐) {
        this.挂帐 = 挂帐;
    }

    public int get不入低消() {
        return 不入低消;
    }

    public void set不入低消(int 不入低消) {
        this.不入低消 = 不入低消;
    }

    public int get低差() {
        return 低差;
    }

    public void set低差(int 低差) {
        this.低差 = 低差;
    }

    public double get其他() {
        return 其他;
    }

    public void set其他(double 其他) {
        this.其他 = 其他;
    }

    public double get现金() {
        return 现金;
    }

    public void set现金(double 现金) {
        this.现金 = 现金;
    }

    public double get会员卡() {
        return 会员卡;
    }

    public void set会员卡(double 会员卡) {
        this.会员卡 = 会员卡;
    }

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double 赠送) {
        this.赠送 = 赠送;
    }

    public int get单数() {
        return 单数;
    }

    public void set单数(int 单数) {
        this.单数 = 单数;
    }

    public double get支付宝() {
        return 支付宝;
    }

    public void set支付宝(double 支付宝) {
        this.支付宝 = 支付宝;
    }

    public double get微信() {
        return 微信;
    }

    public void set微信(double 微信) {
        this.微信 = 微信;
    }
}
