/*
 * Holds one row of eight values, with 台费 and 小费 as ints and the rest as Strings, and serves as the
 * element type of DtcxDeptDetailBean's data list. The accessors store and return values unchanged.
 */
package com.sydanex.jtyh.net.Entity;

public class DtcxDeptDetailtemBean {

    /**
     * 台费 and 小费 default to 0 when not set, so a zero cannot distinguish an absent value from a
     * real zero.
     */
    private int 台费;
    private String 手机;
    private String 职务;
    private String 员工代码;
    private String 姓名;
    private int 小费;
    private String 艺名;
    private String 部门名称;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public int get小费() {
        return 小费;
    }

    public void set小费(int 小费) {
        this.小费 = 小费;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public int get台费() {
        return 台费;
    }

    public void set台费(int 台费) {
        this.台费 = 台费;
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

    public String get职务() {
        return 职务;
    }

    public void set职务(String 职务) {
        this.职务 = 职务;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }
}
