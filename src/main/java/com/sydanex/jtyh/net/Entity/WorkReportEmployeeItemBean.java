/*
 * Carries one employee row as six strings plus a selection flag, each read and written through
 * plain accessors with no validation.
 */
package com.sydanex.jtyh.net.Entity;

public class WorkReportEmployeeItemBean {
    /**
     * Primitive flag, false on every new instance; its accessors are isChecked and setChecked, so
     * the bean property name drops the is prefix.
     */
    private boolean isChecked;
    private String 姓名;
    private String 手机号;
    private String 组别;
    private String 工号;
    private String 头像地址;

    public String get性别() {
        return 性别;
    }

    public void set性别(String 性别) {
        this.性别 = 性别;
    }

    /**
     * Declared after its accessors, which Java allows; like the other strings it is null until
     * set.
     */
    private String 性别;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get手机号() {
        return 手机号;
    }

    public void set手机号(String 手机号) {
        this.手机号 = 手机号;
    }

    public String get组别() {
        return 组别;
    }

    public void set组别(String 组别) {
        this.组别 = 组别;
    }

    public String get工号() {
        return 工号;
    }

    public void set工号(String 工号) {
        this.工号 = 工号;
    }

    public String get头像地址() {
        return 头像地址;
    }

    public void set头像地址(String 头像地址) {
        this.头像地址 = 头像地址;
    }
}
