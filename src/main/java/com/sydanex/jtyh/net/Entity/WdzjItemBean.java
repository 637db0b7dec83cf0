/*
 * Holds one staff record: badge number, name, stage name, phone, staff number, department, room
 * name, date and time, an amount with 原余额 and 余额 figures, and a 是否退台 flag.
 */
package com.sydanex.jtyh.net.Entity;

public class WdzjItemBean {


    private String 腰牌号;
    private String 姓名;
    private String 日期;

    private String 时间;
    /**
     * 余额, 原余额 and 金额 are ints, and nothing here checks that 原余额 and 金额 combine to give 余额; for
     * example, 100, 30 and 50 would be stored without complaint.
     */
    private int 余额;
    private int 原余额;
    private String 部门名称;
    private String 手机;
    private String 工号;
    private String 房台名称;
    private String 艺名;
    /**
     * The boolean's getter is is是否退台, so bean tools name the property 是否退台; it is false until it
     * is set.
     */
    private boolean 是否退台;

    private int 金额;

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

    public int get原余额() {
        return 原余额;
    }

    public void set原余额(int 原余额) {
        this.原余额 = 原余额;
    }

    public boolean is是否退台() {
        return 是否退台;
    }

    public void set是否退台(boolean 是否退台) {
        this.是否退台 = 是否退台;
    }


    public int get余额() {
        return 余额;
    }

    public void set余额(int 余额) {
        this.余额 = 余额;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get时间() {
        return 时间;
    }

    public void set时间(String 时间) {
        this.时间 = 时间;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get工号() {
        return 工号;
    }

    public void set工号(String 工号) {
        this.工号 = 工号;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }


    public int get金额() {
        return 金额;
    }

    public void set金额(int 金额) {
        this.金额 = 金额;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }
}
