/*
 * Holds five String values, 部门名称, 员工代码, 姓名, 手机 and 小费, through plain getters and setters, with no
 * validation and no default other than null.
 */
package com.sydanex.jtyh.net.Entity.fqjl;

public class Groups2Bean {

    private String 部门名称;
    private String 员工代码;
    private String 姓名;
    private String 手机;
    public String get小费() {
        return 小费;
    }

    public void set小费(String 小费) {
        this.小费 = 小费;
    }

    /**
     * Declared after its own accessors; Java resolves fields regardless of where they appear, so
     * moving this line changes nothing.
     */
    private String 小费;
    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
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

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }
}
