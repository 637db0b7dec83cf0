/*
 * Holds eight values for one row: seven Strings and one int count. Each sits behind a
 * getter/setter pair that stores and returns the value unchanged with no validation.
 */
package com.sydanex.jtyh.net.Entity;

public class QdcItemBean {
    private String 员工代码;
    private String 姓名;
    private String 艺名;
    private String 手机;
    /**
     * 部门代码 and 部门名称 are set separately; nothing keeps the code and the name consistent.
     */
    private String 部门代码;
    private String 部门名称;
    private String 备注;
    /**
     * An int, so it reads 0 until set, and a missing count cannot be told apart from a real zero.
     */
    private int 次数;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public int get次数() {
        return 次数;
    }

    public void set次数(int 次数) {
        this.次数 = 次数;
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

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String 部门代码) {
        this.部门代码 = 部门代码;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String 员工代码) {
        this.员工代码 = 员工代码;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }
}
