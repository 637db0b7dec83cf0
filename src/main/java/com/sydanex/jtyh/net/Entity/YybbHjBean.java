/*
 * Holds sixteen int totals, each behind its own get/set pair, with no field computed from another:
 * 均收 and 均消 are stored as given rather than derived from 实收, 消费 or 单数.
 */
package com.sydanex.jtyh.net.Entity;

public class YybbHjBean {

    /**
     * Every field is an int, so values hold whole numbers only, and an unset field reads 0, the
     * same as a real zero total.
     */
    private int 单数;
    private int 实收;
    private int 均收;
    private int 均消;
    /**
     * 现金 through 其他 are separate stored values; nothing here checks that they add up to any other
     * field.
     */
    private int 现金;
    private int 信用卡;
    private int 支付宝;
    private int 微信;
    private int 会员卡;
    private int 其他;
    private int 免单;
    private int 挂账;
    private int 赠送;
    private int 低差;
    private int 消费;
    /**
     * Under JavaBean naming rules, getDXW and setDXW keep the property name DXW with its case
     * unchanged, because its first two letters are capitals.
     */
    private int DXW;

    public int get单数() {
        return 单数;
    }

    public void set单数(int 单数) {
        this.单数 = 单数;
    }

    public int get实收() {
        return 实收;
    }

    public void set实收(int 实收) {
        this.实收 = 实收;
    }

    public int get均收() {
        return 均收;
    }

    public void set均收(int 均收) {
        this.均收 = 均收;
    }

    public int get均消() {
        return 均消;
    }

    public void set均消(int 均消) {
        this.均消 = 均消;
    }

    public int get现金() {
        return 现金;
    }

    public void set现金(int 现金) {
        this.现金 = 现金;
    }

    public int get信用卡() {
        return 信用卡;
    }

    public void set信用卡(int 信用卡) {
        this.信用卡 = 信用卡;
    }

    public int get支付宝() {
        return 支付宝;
    }

    public void set支付宝(int 支付宝) {
        this.支付宝 = 支付宝;
    }

    public int get微信() {
        return 微信;
    }

    public void set微信(int 微信) {
        this.微信 = 微信;
    }

    public int get会员卡() {
        return 会员卡;
    }

    public void set会员卡(int 会员卡) {
        this.会员卡 = 会员卡;
    }

    public int get其他() {
        return 其他;
    }

    public void set其他(int 其他) {
        this.其他 = 其他;
    }

    public int get免单() {
        return 免单;
    }

    public void set免单(int 免单) {
        this.免单 = 免单;
    }

    public int get挂账() {
        return 挂账;
    }

    public void set挂账(int 挂账) {
        this.挂账 = 挂账;
    }

    public int get赠送() {
        return 赠送;
    }

    public void set赠送(int 赠送) {
        this.赠送 = 赠送;
    }

    public int get低差() {
        return 低差;
    }

    public void set低差(int 低差) {
        this.低差 = 低差;
    }

    public int get消费() {
        return 消费;
    }

    public void set消费(int 消费) {
        this.消费 = 消费;
    }

    public int getDXW() {
        return DXW;
    }

    public void setDXW(int DXW) {
        this.DXW = DXW;
    }
}
