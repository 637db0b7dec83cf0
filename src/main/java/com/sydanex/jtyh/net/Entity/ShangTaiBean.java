/*
 * Holds one record of string and numeric values through plain getter and setter pairs with no
 * logic of its own, so each value read back is the last one set, or the field default if none was.
 * Besides the Recid string it keeps sixteen more strings, two doubles and one selection flag that
 * only its own accessors touch.
 */
package com.sydanex.jtyh.net.Entity;

public class ShangTaiBean {
    /**
     * Capitalised field paired with getRecid and setRecid, so under JavaBean naming the property
     * is recid while the field itself stays Recid.
     */
    private String Recid;
    /**
     * All sixteen are Strings, 台费, 小费 and 是否退台 included, so callers receive text and must parse
     * any number or flag themselves; each stays null until set.
     */
    private String 手机, 姓名, 工号, 艺名, 职务, 照片名, payok, 结束时间, 部门名称, 开始时间, 腰牌号, 台费, 小费, 是否退台, 手机1, 默认头像;
    /**
     * Primitive doubles, so an unset value reads as 0.0 rather than null.
     */
    private double 余额, 原余额;
    /**
     * Field isChecked is exposed through isChecked and setChecked, so the bean property name is
     * checked; it starts false.
     */
    private boolean isChecked;

    public String getRecid() {
        return Recid;
    }

    public void setRecid(String recid) {
        Recid = recid;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public double get余额() {
        return 余额;
    }

    public void set余额(double 余额) {
        this.余额 = 余额;
    }

    public double get原余额() {
        return 原余额;
    }

    public void set原余额(double 原余额) {
        this.原余额 = 原余额;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get手机1() {
        return 手机1;
    }

    public void set手机1(String 手机1) {
        this.手机1 = 手机1;
    }

    public String get职务() {
        return 职务;
    }

    public void set职务(String 职务) {
        this.职务 = 职务;
    }

    public String get照片名() {
        return 照片名;
    }

    public void set照片名(String 照片名) {
        this.照片名 = 照片名;
    }

    public String getPayok() {
        return payok;
    }

    public void setPayok(String payok) {
        this.payok = payok;
    }

    public String get工号() {
        return 工号;
    }

    public void set工号(String 工号) {
        this.工号 = 工号;
    }

    public String get结束时间() {
        return 结束时间;
    }

    public void set结束时间(String 结束时间) {
        this.结束时间 = 结束时间;
    }

    public String get是否退台() {
        return 是否退台;
    }

    public void set是否退台(String 是否退台) {
        this.是否退台 = 是否退台;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public String get开始时间() {
        return 开始时间;
    }

    public void set开始时间(String 开始时间) {
        this.开始时间 = 开始时间;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }

    public String get台费() {
        return 台费;
    }

    public void set台费(String 台费) {
        this.台费 = 台费;
    }

    public String get小费() {
        return 小费;
    }

    public void set小费(String 小费) {
        this.小费 = 小费;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String get默认头像() {
        return 默认头像;
    }

    public void set默认头像(String 默认头像) {
        this.默认头像 = 默认头像;
    }
}
