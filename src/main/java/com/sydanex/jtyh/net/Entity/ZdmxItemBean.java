/*
 * Holds one row of eighteen fields, seven ints and eleven Strings, each set and read through its
 * own accessor with no validation and no derived values.
 */
package com.sydanex.jtyh.net.Entity;

public class ZdmxItemBean {
    /**
     * Under JavaBean naming, getRecid and setRecid give the property name recid, and getPayok and
     * setPayok give payok, so property names can differ in case from the field Recid.
     */
    private int Recid;
    private int payok;
    private String 工号;
    private String 姓名;
    private int 台费;
    private int 小费;
    private String 艺名;
    private String 手机;
    /**
     * 手机 and 手机1 are independent fields with separate accessors; setting one leaves the other
     * unchanged.
     */
    private String 手机1;
    /**
     * 是否退台 is an int, not a boolean, so it accepts any int value, and it reads 0 when unset.
     */
    private int 是否退台;
    /**
     * 开始时间 and 结束时间 are plain text with no ordering check, so an end earlier than the start is
     * stored as given.
     */
    private String 开始时间;
    /**
     * 原余额 and 余额 are separate ints; nothing here computes one from the other using 台费 or 小费.
     */
    private int 原余额;
    private int 余额;
    private String 结束时间;
    private String 照片名;
    private String 腰牌号;
    private String 职务;
    private String 部门名称;

    public int get小费() {
        return 小费;
    }

    public void set小费(int value) {
        小费 = value;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String value) {
        艺名 = value;
    }

    public int get台费() {
        return 台费;
    }

    public void set台费(int value) {
        台费 = value;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String value) {
        手机 = value;
    }

    public String get开始时间() {
        return 开始时间;
    }

    public void set开始时间(String value) {
        开始时间 = value;
    }

    public int get原余额() {
        return 原余额;
    }

    public void set原余额(int value) {
        原余额 = value;
    }

    public int get是否退台() {
        return 是否退台;
    }

    public void set是否退台(int value) {
        是否退台 = value;
    }

    public int get余额() {
        return 余额;
    }

    public void set余额(int value) {
        余额 = value;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String value) {
        腰牌号 = value;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        姓名 = value;
    }

    public int getRecid() {
        return Recid;
    }

    public void setRecid(int value) {
        Recid = value;
    }

    public String get工号() {
        return 工号;
    }

    public void set工号(String value) {
        工号 = value;
    }

    public String get职务() {
        return 职务;
    }

    public void set职务(String value) {
        职务 = value;
    }

    public String get照片名() {
        return 照片名;
    }

    public void set照片名(String value) {
        照片名 = value;
    }

    public int getPayok() {
        return payok;
    }

    public void setPayok(int payok) {
        this.payok = payok;
    }

    public String get结束时间() {
        return 结束时间;
    }

    public void set结束时间(String value) {
        结束时间 = value;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String value) {
        部门名称 = value;
    }

    public String get手机1() {
        return 手机1;
    }

    public void set手机1(String value) {
        手机1 = value;
    }
}
