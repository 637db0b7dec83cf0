/*
 * Holds one employee's detailed record as plain mutable fields, each behind its own getter and
 * setter. No method reads or changes any field but its own, so values can be set in any order and
 * nothing is checked or derived. Types follow each value: 小费, 台费, 默认台费, 余额, 已购 and 角色 are int,
 * 饭卡余额 is double, and 身高, 体重 and 出生日期 are kept as String. An unset field reads as its Java
 * default: 0, 0.0, false or null.
 */
package com.sydanex.jtyh.net.Entity;

public class YgInfoDetailItemBean {
    /**
     * An int here, while YgInfoItemBean keeps 小费 as a String, so copying between the two beans
     * needs a parse or a format step in one direction.
     */
    private int 小费;
    private String 三围;
    /**
     * Stored apart from 默认台费; setting either one never updates the other.
     */
    private int 台费;
    private String 艺名;
    private String 手机;
    /**
     * 员工代码 and 腰牌号 are independent strings; nothing here keeps them matched to each other or to
     * 姓名.
     */
    private String 员工代码;
    private String 备注;
    private String 籍贯;
    /**
     * 体重 and 身高 are Strings, so no number is parsed here, and sorting them as text puts "100"
     * before "95".
     */
    private String 体重;
    private String 姓名;
    private String 邮箱;
    private String 家庭住址;
    private String 职务;
    private String 身高;
    private int 默认台费;
    private String 部门名称;
    private boolean mm;
    private String 爱好;
    private String 部门代码;
    private String 个人简历;
    private String 口令;
    private String 学历;
    private String 执行菜价;
    private String 身份证;
    /**
     * An int, while 饭卡余额 is a double, so a value like 12.5 fits only the latter and would lose its
     * fraction if stored here after a cast.
     */
    private int 余额;
    private String 腰牌号;
    private String 性别;
    private int 已购;
    private int 角色;
    private boolean xj;
    /**
     * Kept as text, so its format is whatever the caller passed to the setter; no date parsing or
     * range check happens here.
     */
    private String 出生日期;
    private double 饭卡余额;
    private String 照片名;
    private String 当前状态;
    private String 担保人;
    private String returnmsg;

    /**
     * Each getter returns the stored field directly, with no conversion or fallback, so an unset
     * int reads 0 and an unset String reads null.
     */
    public int get小费() {
        return 小费;
    }

    public void set小费(int value) {
        this.小费 = value;
    }

    public String get三围() {
        return 三围;
    }

    public void set三围(String value) {
        this.三围 = value;
    }

    public int get台费() {
        return 台费;
    }

    public void set台费(int value) {
        this.台费 = value;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String value) {
        this.艺名 = value;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String value) {
        this.手机 = value;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String value) {
        this.员工代码 = value;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String value) {
        this.备注 = value;
    }

    public String get籍贯() {
        return 籍贯;
    }

    public void set籍贯(String value) {
        this.籍贯 = value;
    }

    public String get体重() {
        return 体重;
    }

    public void set体重(String value) {
        this.体重 = value;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
    }

    public String get邮箱() {
        return 邮箱;
    }

    public void set邮箱(String value) {
        this.邮箱 = value;
    }

    public String get家庭住址() {
        return 家庭住址;
    }

    public void set家庭住址(String value) {
        this.家庭住址 = value;
    }

    public String get职务() {
        return 职务;
    }

    public void set职务(String value) {
        this.职务 = value;
    }

    public String get身高() {
        return 身高;
    }

    public void set身高(String value) {
        this.身高 = value;
    }

    public int get默认台费() {
        return 默认台费;
    }

    public void set默认台费(int value) {
        this.默认台费 = value;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String value) {
        this.部门名称 = value;
    }

    public boolean isMm() {
        return mm;
    }

    public void setMm(boolean value) {
        this.mm = value;
    }

    public String get爱好() {
        return 爱好;
    }

    public void set爱好(String value) {
        this.爱好 = value;
    }

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String value) {
        this.部门代码 = value;
    }

    public String get个人简历() {
        return 个人简历;
    }

    public void set个人简历(String value) {
        this.个人简历 = value;
    }

    public String get口令() {
        return 口令;
    }

    public void set口令(String value) {
        this.口令 = value;
    }

    public String get学历() {
        return 学历;
    }

    public void set学历(String value) {
        this.学历 = value;
    }

    public String get执行菜价() {
        return 执行菜价;
    }

    public void set执行菜价(String value) {
        this.执行菜价 = value;
    }

    public String get身份证() {
        return 身份证;
    }

    public void set身份证(String value) {
        this.身份证 = value;
    }

    public int get余额() {
        return 余额;
    }

    public void set余额(int value) {
        this.余额 = value;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String value) {
        this.腰牌号 = value;
    }

    public String get性别() {
        return 性别;
    }

    public void set性别(String value) {
        this.性别 = value;
    }

    public int get已购() {
        return 已购;
    }

    public void set已购(int value) {
        this.已购 = value;
    }

    public int get角色() {
        return 角色;
    }

    public void set角色(int value) {
        this.角色 = value;
    }

    public boolean isXj() {
        return xj;
    }

    public void setXj(boolean value) {
        this.xj = value;
    }

    public String get出生日期() {
        return 出生日期;
    }

    public void set出生日期(String value) {
        this.出生日期 = value;
    }

    /**
     * Returns a double, so comparing two balances for exact equality can differ from decimal
     * arithmetic on the same amounts.
     */
    public double get饭卡余额() {
        return 饭卡余额;
    }

    public void set饭卡余额(double value) {
        this.饭卡余额 = value;
    }

    public String get照片名() {
        return 照片名;
    }

    public void set照片名(String value) {
        this.照片名 = value;
    }

    public String get当前状态() {
        return 当前状态;
    }

    public void set当前状态(String value) {
        this.当前状态 = value;
    }

    public String get担保人() {
        return 担保人;
    }

    public void set担保人(String value) {
        this.担保人 = value;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is needed; without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }
}
