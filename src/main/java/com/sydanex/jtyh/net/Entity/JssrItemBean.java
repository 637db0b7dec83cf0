/*
 * Holds twelve double amounts, each with a getter and setter that store and return the value
 * unchanged. Every amount starts at 0.0.
 */
package com.sydanex.jtyh.net.Entity;

public class JssrItemBean {

    private double 会员卡;

    /**
     * 合计 is stored like any other field and is never computed here, so nothing keeps it equal to
     * the sum of the other eleven. A caller that changes one amount must update 合计 itself if the
     * two should agree.
     */
    private double 合计;

    private double 签单;

    private double 挂账;

    private double 微支付;

    private double 现金;

    private double 免单;

    private double 客赔;

    private double 提现;

    private double 其它;

    private double 支付宝;

    private double 信用卡;

    /**
     * Amounts are binary doubles, so sums can carry rounding error: 0.1 + 0.2 gives
     * 0.30000000000000004. Totals that are shown need rounding, for example to two decimal places.
     */
    public double get信用卡() {
        return 信用卡;
    }

    public void set信用卡(double value) {
        this.信用卡 = value;
    }

    public double get会员卡() {
        return 会员卡;
    }

    public void set会员卡(double value) {
        this.会员卡 = value;
    }

    public double get支付宝() {
        return 支付宝;
    }

    public void set支付宝(double value) {
        this.支付宝 = value;
    }

    public double get免单() {
        return 免单;
    }

    public void set免单(double value) {
        this.免单 = value;
    }

    public double get合计() {
        return 合计;
    }

    public void set合计(double value) {
        this.合计 = value;
    }

    public double get微支付() {
        return 微支付;
    }

    public void set微支付(double value) {
        this.微支付 = value;
    }

    public double get其它() {
        return 其它;
    }

    public void set其它(double value) {
        this.其它 = value;
    }

    public double get签单() {
        return 签单;
    }

    public void set签单(double value) {
        this.签单 = value;
    }

    public double get挂账() {
        return 挂账;
    }

    public void set挂账(double value) {
        this.挂账 = value;
    }

    public double get客赔() {
        return 客赔;
    }

    public void set客赔(double value) {
        this.客赔 = value;
    }

    public double get提现() {
        return 提现;
    }

    public void set提现(double value) {
        this.提现 = value;
    }

    public double get现金() {
        return 现金;
    }

    public void set现金(double value) {
        this.现金 = value;
    }
}
