/*
 * Holds one flat record of mixed fields: ints for 编号, 余额 and 服务费, a boolean 领取, and strings for
 * the rest, each with a plain getter and setter. Fields and accessors are interleaved, so
 * declaration order says nothing about grouping, and no field depends on another.
 */
package com.sydanex.jtyh.net.Entity;

public class XfcxItemBean {
    private int 编号;
    /**
     * 余额 and 服务费 are ints, so they hold whole numbers only and read 0 when never set.
     */
    private int 余额;
    private String 姓名;
    private String 工号;
    private String 帐单号;
    private String 房台名称;

    public String get开房模式() {
        return 开房模式;
    }

    public void set开房模式(String 开房模式) {
        this.开房模式 = 开房模式;
    }

    private String 开房模式;

    public boolean is领取() {
        return 领取;
    }

    public void set领取(boolean 领取) {
        this.领取 = 领取;
    }

    /**
     * Its getter is is领取, not get领取, the JavaBeans form for a primitive boolean; it reads false
     * until set.
     */
    private boolean 领取;
    private String 部门名称;

    public String get查询日期() {
        return 查询日期;
    }

    public void set查询日期(String 查询日期) {
        this.查询日期 = 查询日期;
    }

    /**
     * 查询日期 is plain text; nothing here checks its format or converts it to a date.
     */
    private String 查询日期;
    private String 付款方式;
    private String 艺名;
    private int 服务费;

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public int get服务费() {
        return 服务费;
    }

    public void set服务费(int 服务费) {
        this.服务费 = 服务费;
    }

    public String get付款方式() {
        return 付款方式;
    }

    public void set付款方式(String 付款方式) {
        this.付款方式 = 付款方式;
    }

    public int get余额() {
        return 余额;
    }

    public void set余额(int 余额) {
        this.余额 = 余额;
    }

    public int get编号() {
        return 编号;
    }

    public void set编号(int 编号) {
        this.编号 = 编号;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String get工号() {
        return 工号;
    }

    public void set工号(String 工号) {
        this.工号 = 工号;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }
}
