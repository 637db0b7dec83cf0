/*
 * Holds seven values for one row with plain accessors; 评分 and recid are ints, and the rest are
 * strings.
 */
package com.sydanex.jtyh.net.Entity;

public class PfmxItemBean {
    private String 房台名称;
    /**
     * 评分 accepts any int, so no range is enforced, and an unset value reads 0.
     */
    private int 评分;
    private String 帐单号;
    private String 工号;
    /**
     * recid is the only lower-case name, which gives the accessors getRecid and setRecid.
     */
    private int recid;
    /**
     * 日期 and 时间 are separate strings that nothing joins or parses.
     */
    private String 日期;
    private String 时间;

    public String get时间() {
        return 时间;
    }

    public void set时间(String 时间) {
        this.时间 = 时间;
    }

    public int get评分() {
        return 评分;
    }

    public void set评分(int 评分) {
        this.评分 = 评分;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get工号() {
        return 工号;
    }

    public void set工号(String 工号) {
        this.工号 = 工号;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public int getRecid() {
        return recid;
    }

    public void setRecid(int recid) {
        this.recid = recid;
    }
}
