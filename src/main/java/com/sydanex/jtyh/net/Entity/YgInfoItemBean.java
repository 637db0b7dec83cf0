/*
 * Holds a short employee entry — names, phone, department, codes, a workgroup id and name — plus a
 * mutable isChecked flag, each behind a getter and setter with no checks or derived values. Unlike
 * YgInfoDetailItemBean, every value except the flag is a String, 小费 included.
 */
package com.sydanex.jtyh.net.Entity;

public class YgInfoItemBean {
    private String 姓名;
    private String 艺名;
    private String 手机;
    /**
     * Stored as given; nothing here derives it from 姓名, so the two can disagree.
     */
    private String 拼音;
    private String 部门名称;
    private String 员工代码;
    private String 腰牌号;
    /**
     * Starts false for each new instance; the accessors are isChecked and setChecked, so
     * reflection-based bean tools see a property named checked rather than isChecked.
     */
    private boolean isChecked;
    /**
     * AppWorkgroupId and AppWorkgroupName are set independently; nothing keeps the pair
     * consistent.
     */
    private String AppWorkgroupId;
    private String AppWorkgroupName;
    /**
     * A String here, so a value such as "12" must be parsed before any arithmetic.
     */
    private String 小费;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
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

    public String get拼音() {
        return 拼音;
    }

    public void set拼音(String value) {
        this.拼音 = value;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String value) {
        this.部门名称 = value;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String value) {
        this.腰牌号 = value;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String value) {
        this.员工代码 = value;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean value) {
        this.isChecked = value;
    }

    public String getAppWorkgroupId() {
        return AppWorkgroupId;
    }

    public void setAppWorkgroupId(String value) {
        this.AppWorkgroupId = value;
    }

    public String getAppWorkgroupName() {
        return AppWorkgroupName;
    }

    public void setAppWorkgroupName(String value) {
        this.AppWorkgroupName = value;
    }

    public String get小费() {
        return 小费;
    }

    public void set小费(String value) {
        this.小费 = value;
    }
}
