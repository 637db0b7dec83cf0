/*
 * Holds nine String values for one row behind plain getter/setter pairs. Nothing is parsed, so
 * 刷卡时间 stays text, and any time ordering or formatting happens outside this class.
 */
package com.sydanex.jtyh.net.Entity;

public class QdmxItemBean {
    private String 刷卡时间;
    /**
     * 员工代码 and 姓名/艺名/手机 are stored independently, so setting the code never looks up or changes
     * the person fields.
     */
    private String 员工代码;
    private String 房台名称;
    private String 备注;
    /**
     * Only a department name is kept here, with no department code field, unlike QdcItemBean.
     */
    private String 部门名称;
    private String 进房类型;
    private String 姓名;
    private String 艺名;
    private String 手机;

    public String get进房类型() {
        return 进房类型;
    }

    public void set进房类型(String 进房类型) {
        this.进房类型 = 进房类型;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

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

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String 员工代码) {
        this.员工代码 = 员工代码;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public String get刷卡时间() {
        return 刷卡时间;
    }

    public void set刷卡时间(String 刷卡时间) {
        this.刷卡时间 = 刷卡时间;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }
}
