/*
 * Holds one attendance record for a staff member on a date: the on-duty and off-duty status plus
 * the matching punch times.
 */
package com.sydanex.jtyh.net.Entity;

public class WdqdItemBean {


    private String 员工姓名;
    private String 日期;
    private String 上班状态;
    private String 员工代码;
    private String 下班状态;
    /**
     * Punch times and statuses are all strings and are not parsed here, so a missing punch stays
     * null or empty instead of failing; any time arithmetic must parse them first.
     */
    private String 上班打卡时间;
    private String 下班打卡时间;

    public String get上班状态() {
        return 上班状态;
    }

    public void set上班状态(String 上班状态) {
        this.上班状态 = 上班状态;
    }

    public String get员工姓名() {
        return 员工姓名;
    }

    public void set员工姓名(String 员工姓名) {
        this.员工姓名 = 员工姓名;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get下班打卡时间() {
        return 下班打卡时间;
    }

    public void set下班打卡时间(String 下班打卡时间) {
        this.下班打卡时间 = 下班打卡时间;
    }

    public String get下班状态() {
        return 下班状态;
    }

    public void set下班状态(String 下班状态) {
        this.下班状态 = 下班状态;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String 员工代码) {
        this.员工代码 = 员工代码;
    }

    public String get上班打卡时间() {
        return 上班打卡时间;
    }

    public void set上班打卡时间(String 上班打卡时间) {
        this.上班打卡时间 = 上班打卡时间;
    }
}
