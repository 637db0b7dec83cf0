/*
 * Carries one department's head counts along with its own code and name and its parent
 * department's code and name, each held in a field named in Chinese with a matching getter and
 * setter.
 */
package com.sydanex.jtyh.net.Entity;

public class WaitOnStageItemBean {

    private String 上级部门名称;

    /**
     * The four counts are plain ints that default to 0 and accept any value; nothing here checks
     * them against one another.
     */
    private int 待台人数;

    private int 上台人数;

    private String 上级部门代码;

    private int 出勤人数;

    private String 部门代码;

    private String 部门名称;

    private int 人数;

    public String get上级部门名称() {
        return 上级部门名称;
    }

    public void set上级部门名称(String 上级部门名称) {
        this.上级部门名称 = 上级部门名称;
    }

    public int get待台人数() {
        return 待台人数;
    }

    public void set待台人数(int 待台人数) {
        this.待台人数 = 待台人数;
    }

    public int get上台人数() {
        return 上台人数;
    }

    public void set上台人数(int 上台人数) {
        this.上台人数 = 上台人数;
    }

    public String get上级部门代码() {
        return 上级部门代码;
    }

    public void set上级部门代码(String 上级部门代码) {
        this.上级部门代码 = 上级部门代码;
    }

    public int get出勤人数() {
        return 出勤人数;
    }

    public void set出勤人数(int 出勤人数) {
        this.出勤人数 = 出勤人数;
    }

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String 部门代码) {
        this.部门代码 = 部门代码;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public int get人数() {
        return 人数;
    }

    public void set人数(int 人数) {
        this.人数 = 人数;
    }
}
