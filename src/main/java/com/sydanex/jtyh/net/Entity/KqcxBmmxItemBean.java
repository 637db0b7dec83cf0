/*
 * Holds eight String fields whose names match the keys in the sample comment: identity, department
 * code and name, and two clock times that each have a status. No field is typed as a number or
 * date, so nothing is parsed. Every value is null until set, and a key absent from the source
 * leaves its field null.
 */
package com.sydanex.jtyh.net.Entity;

public class KqcxBmmxItemBean {

    /**
     * 上班状态 : null
     * 员工姓名 : null
     * 部门代码 : null
     * 下班打卡时间 : null
     * 下班状态 : null
     * 工号 : null
     * 上班打卡时间 : null
     * 部门名称 : null
     */

    private String 上班状态;
    private String 员工姓名;
    private String 部门代码;
    private String 下班打卡时间;
    private String 下班状态;
    private String 工号;
    /**
     * 上班打卡时间 and 下班打卡时间 are independent Strings, and nothing here checks their order or that both
     * are present.
     */
    private String 上班打卡时间;
    private String 部门名称;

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

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String 部门代码) {
        this.部门代码 = 部门代码;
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

    public String get工号() {
        return 工号;
    }

    public void set工号(String 工号) {
        this.工号 = 工号;
    }

    public String get上班打卡时间() {
        return 上班打卡时间;
    }

    public void set上班打卡时间(String 上班打卡时间) {
        this.上班打卡时间 = 上班打卡时间;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }
}
