/*
 * Holds one item record as twenty-two fields: seventeen Strings, one double and four booleans.
 * Each getter and setter stores and returns its value unchanged. Unset fields keep the Java
 * defaults: null for the Strings, 0.0 for 单价 and false for the booleans. So an item whose 单价 was
 * never set reads as 0.0, not as missing.
 */
package com.sydanex.jtyh.net.Entity;

public class JslbItemBean {

    private String 消费等级;

    private String 图片代码;

    private String 落单频率;

    /**
     * The three Chinese-named booleans use is-prefixed getters, such as is单品(), rather than get,
     * as JavaBeans naming allows for boolean properties.
     */
    private boolean 单品;

    private String 别名;

    private double 单价;

    private String 云端图片;

    private String 菜类名称;

    private String 菜类代码;

    private String 条形码;

    private String 菜品名称;

    /**
     * 排序 is text, so ordering by it compares characters, and "10" sorts before "9" unless it is
     * parsed to a number first.
     */
    private String 排序;

    private String 单位;

    private boolean 套餐;

    private String 大类名称;

    /**
     * 可用 is a String rather than a boolean, so checks on it are text comparisons, and null means
     * it was never set.
     */
    private String 可用;

    private String 大类代码;

    private String 拼音代码;

    private boolean 特色;

    private String 菜品编号;

    private String 标签;


    /**
     * isHead defaults to false. Its getter is isHead() and its setter setHead(), so under
     * JavaBeans naming the property is head, not isHead.
     */
    private boolean isHead;


    public String get消费等级() {
        return 消费等级;
    }

    public void set消费等级(String value) {
        this.消费等级 = value;
    }

    public String get图片代码() {
        return 图片代码;
    }

    public void set图片代码(String value) {
        this.图片代码 = value;
    }

    public String get落单频率() {
        return 落单频率;
    }

    public void set落单频率(String value) {
        this.落单频率 = value;
    }

    public boolean is单品() {
        return 单品;
    }

    public void set单品(boolean value) {
        this.单品 = value;
    }

    public String get别名() {
        return 别名;
    }

    public void set别名(String value) {
        this.别名 = value;
    }

    public double get单价() {
        return 单价;
    }

    public void set单价(double value) {
        this.单价 = value;
    }

    public String get云端图片() {
        return 云端图片;
    }

    public void set云端图片(String value) {
        this.云端图片 = value;
    }

    public String get菜类名称() {
        return 菜类名称;
    }

    public void set菜类名称(String value) {
        this.菜类名称 = value;
    }

    public String get菜类代码() {
        return 菜类代码;
    }

    public void set菜类代码(String value) {
        this.菜类代码 = value;
    }

    public String get条形码() {
        return 条形码;
    }

    public void set条形码(String value) {
        this.条形码 = value;
    }

    public String get菜品名称() {
        return 菜品名称;
    }

    public void set菜品名称(String value) {
        this.菜品名称 = value;
    }

    public String get排序() {
        return 排序;
    }

    public void set排序(String value) {
        this.排序 = value;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String value) {
        this.单位 = value;
    }

    public boolean is套餐() {
        return 套餐;
    }

    public void set套餐(boolean value) {
        this.套餐 = value;
    }

    public String get大类名称() {
        return 大类名称;
    }

    public void set大类名称(String value) {
        this.大类名称 = value;
    }

    public String get可用() {
        return 可用;
    }

    public void set可用(String value) {
        this.可用 = value;
    }

    public String get大类代码() {
        return 大类代码;
    }

    public void set大类代码(String value) {
        this.大类代码 = value;
    }

    public String get拼音代码() {
        return 拼音代码;
    }

    public void set拼音代码(String value) {
        this.拼音代码 = value;
    }

    public boolean is特色() {
        return 特色;
    }

    public void set特色(boolean value) {
        this.特色 = value;
    }

    public String get菜品编号() {
        return 菜品编号;
    }

    public void set菜品编号(String value) {
        this.菜品编号 = value;
    }

    public String get标签() {
        return 标签;
    }

    public void set标签(String value) {
        this.标签 = value;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }
}
