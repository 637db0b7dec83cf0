/*
 * Holds one row of person data, each field read and written directly: the strings 腰牌号, 员工代码, 姓名,
 * 艺名, 手机 and 部门名称, and the ints 评分 and 平均分.
 */
package com.sydanex.jtyh.net.Entity;

public class JlpfItemBean {

    /**
     * 平均分 is an int set by the caller, not computed from 评分 here, and it cannot hold a fraction. A
     * value such as 4.5 must be converted before set平均分 accepts it.
     */
    private int 平均分;
    private String 腰牌号;
    private String 员工代码;
    private String 姓名;
    private String 艺名;
    private String 手机;
    private int 评分;
    private String 部门名称;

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

    public int get评分() {
        return 评分;
    }

    public void set评分(int value) {
        this.评分 = value;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String value) {
        this.员工代码 = value;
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

    public int get平均分() {
        return 平均分;
    }

    public void set平均分(int value) {
        this.平均分 = value;
    }
}
