/*
 * Holds one log row as six private String fields with plain getters and setters. None of them is
 * parsed or checked, so dates and times stay as whatever text was set, and each is null by
 * default.
 */
package com.sydanex.jtyh.net.Entity;

//充值记录详情日志
public class CzrzItemBean {
    private String 查询日期;
    private String 帐单号;
    private String 修改人;
    private String 修改时间;
    /**
     * 修改项目 and 修改值 are two separate strings, and no link between them is enforced.
     */
    private String 修改项目;
    private String 修改值;

    public String get查询日期() {
        return 查询日期;
    }

    public void set查询日期(String 查询日期) {
        this.查询日期 = 查询日期;
    }

    public String get修改项目() {
        return 修改项目;
    }

    public void set修改项目(String 修改项目) {
        this.修改项目 = 修改项目;
    }

    public String get修改人() {
        return 修改人;
    }

    public void set修改人(String 修改人) {
        this.修改人 = 修改人;
    }

    public String get修改时间() {
        return 修改时间;
    }

    public void set修改时间(String 修改时间) {
        this.修改时间 = 修改时间;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String get修改值() {
        return 修改值;
    }

    public void set修改值(String 修改值) {
        this.修改值 = 修改值;
    }
}
