/*
 * Holds one detail row of thirty-four fields: ten Strings and twenty-four doubles. Each field has
 * its own get/set pair that stores or returns the value unchanged, with no field derived from or
 * checked against another. Numbers start at 0.0 and Strings at null, so an unset amount looks like
 * a real zero.
 */
package com.sydanex.jtyh.net.Entity;

public class YybbItemBean {
    /**
     * Every numeric field is a double, including 不入低消 and 低差, which are ints in YybbHjNewItemBean.
     * Copying into that type needs an explicit cast that drops the fraction, so 12.7 becomes 12.
     */
    private double 消费额;
    private String 上级部门;
    /**
     * 帐单号 and the other String fields start null, unlike the numbers, so code that formats or
     * compares them must handle null first.
     */
    private String 帐单号;
    private String 房台区域;
    private double 最低消费;
    private double 代金券;
    private double 信用卡;
    private String 房台类型;
    private double 现金;
    private String 实订人;
    private double 美团;
    private double 房租费;
    /**
     * 折扣率 and 折扣 are independent doubles; setting one never updates the other, so any relation
     * between them is kept by the code that fills the bean.
     */
    private double 折扣率;
    private double 微支付;
    private String 收银员;
    private double 会员卡;
    private double 挂帐;
    private double 不入低消;
    private String 部门;
    private String 房台名称;
    /**
     * 日期 is kept as raw text, not a date type, so sorting rows by it compares characters one by
     * one and only matches time order when every value has the same fixed-width format.
     */
    private String 日期;
    private double 签单;
    private double 免单;
    private String 订位人;
    private double 折扣;
    private double 其他;
    private double 服务费;
    private double 支付宝;
    private double 赠送;
    private double 低差;
    /**
     * 实收额 is stored as given; nothing here computes it from 消费额 or from the other amounts, so a
     * mismatch from the source passes through unchanged.
     */
    private double 实收额;
    private double 支票;
    private double 提现;
    private double 一卡通;

    /**
     * Accessors are listed in an order unrelated to the field declarations. Each setter takes a
     * parameter named value and writes only its own field.
     */
    public double get提现() {
        return 提现;
    }

    public void set提现(double value) {
        提现 = value;
    }

    public double get现金() {
        return 现金;
    }

    public void set现金(double value) {
        现金 = value;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        日期 = value;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String value) {
        房台名称 = value;
    }

    public double get微支付() {
        return 微支付;
    }

    public void set微支付(double value) {
        微支付 = value;
    }

    public String get房台类型() {
        return 房台类型;
    }

    public void set房台类型(String value) {
        房台类型 = value;
    }

    public String get上级部门() {
        return 上级部门;
    }

    public void set上级部门(String value) {
        上级部门 = value;
    }

    public String get房台区域() {
        return 房台区域;
    }

    public void set房台区域(String value) {
        房台区域 = value;
    }

    public double get消费额() {
        return 消费额;
    }

    public void set消费额(double value) {
        消费额 = value;
    }

    public double get签单() {
        return 签单;
    }

    public void set签单(double value) {
        签单 = value;
    }

    public double get实收额() {
        return 实收额;
    }

    public void set实收额(double value) {
        实收额 = value;
    }

    public String get部门() {
        return 部门;
    }

    public void set部门(String value) {
        部门 = value;
    }

    public double get房租费() {
        return 房租费;
    }

    public void set房租费(double value) {
        房租费 = value;
    }

    public double get一卡通() {
        return 一卡通;
    }

    public void set一卡通(double value) {
        一卡通 = value;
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

    public double get支票() {
        return 支票;
    }

    public void set支票(double value) {
        支票 = value;
    }

    public double get代金券() {
        return 代金券;
    }

    public void set代金券(double value) {
        代金券 = value;
    }

    public double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(double value) {
        最低消费 = value;
    }

    public double get不入低消() {
        return 不入低消;
    }

    public void set不入低消(double value) {
        不入低消 = value;
    }

    public double get低差() {
        return 低差;
    }

    public void set低差(double value) {
        低差 = value;
    }

    public double get支付宝() {
        return 支付宝;
    }

    public void set支付宝(double value) {
        支付宝 = value;
    }

    public String get收银员() {
        return 收银员;
    }

    public void set收银员(String value) {
        收银员 = value;
    }

    public String get订位人() {
        return 订位人;
    }

    public void set订位人(String value) {
        订位人 = value;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String value) {
        帐单号 = value;
    }

    public double get美团() {
        return 美团;
    }

    public void set美团(double value) {
        美团 = value;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String value) {
        实订人 = value;
    }

    public double get免单() {
        return 免单;
    }

    public void set免单(double value) {
        免单 = value;
    }

    public double get其他() {
        return 其他;
    }

    public void set其他(double value) {
        其他 = value;
    }

    public double get折扣率() {
        return 折扣率;
    }

    public void set折扣率(double value) {
        折扣率 = value;
    }

    public double get服务费() {
        return 服务费;
    }

    public void set服务费(double value) {
        服务费 = value;
    }

    public double get挂帐() {
        return 挂帐;
    }

    public void set挂帐(double value) {
        挂帐 = value;
    }

    public double get信用卡() {
        return 信用卡;
    }

    public void set信用卡(double value) {
        信用卡 = value;
    }

    public double get折扣() {
        return 折扣;
    }

    public void set折扣(double value) {
        折扣 = value;
    }
}
