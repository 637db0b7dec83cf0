/*
 * Holds seven string values for one entry through plain accessors, with no parsing or validation
 * of any of them.
 */
package com.sydanex.jtyh.net.Entity;

public class OrganzationTreeGrBean {
    /**
     * 部门代码 is a separate string from 代码, and this class does not look one up from the other.
     */
    private String 部门代码;
    private String 名称;
    private String 代码;
    private String 拼音;
    private String 腰牌号;
    private String 艺名;
    /**
     * 手机 is kept as a string, so leading zeros or symbols are preserved exactly as set and no
     * format is checked.
     */
    private String 手机;

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get代码() {
        return 代码;
    }

    public void set代码(String 代码) {
        this.代码 = 代码;
    }

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String 部门代码) {
        this.部门代码 = 部门代码;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public String get拼音() {
        return 拼音;
    }

    public void set拼音(String 拼音) {
        this.拼音 = 拼音;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }
}
