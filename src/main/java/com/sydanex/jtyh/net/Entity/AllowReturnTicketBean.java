/*
 * Holds one bill row for a return-ticket listing: record id, room and employee codes, a name, and
 * several money amounts, plus a checked flag. Every member is a plain field with a getter and
 * setter.
 */
package com.sydanex.jtyh.net.Entity;

public class AllowReturnTicketBean {
    /**
     * Field names, including the Chinese ones, are the identifiers a reflection-based JSON mapper
     * would match against response keys, so renaming any of them changes that match.
     */
    private int RecID;
    /**
     * The accessors drop the is prefix, so the flag is written through setChecked and read through
     * isChecked.
     */
    private boolean isChecked;
    private String 帐单号;
    private String 房台名称;
    private String 房台代码;
    private String 员工代码;
    /**
     * The amounts are double, so adding, for example, 0.1 and 0.2 gives 0.30000000000000004; round
     * before display or comparison.
     */
    private double 余额;
    private double 小费;
    private String 姓名;
    private double 台费;
    private double 原余额;

    public String get房台代码() {
        return 房台代码;
    }

    public void set房台代码(String 房台代码) {
        this.房台代码 = 房台代码;
    }

    public double get小费() {
        return 小费;
    }

    public void set小费(double 小费) {
        this.小费 = 小费;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public double get台费() {
        return 台费;
    }

    public void set台费(double 台费) {
        this.台费 = 台费;
    }

    public double get原余额() {
        return 原余额;
    }

    public void set原余额(double 原余额) {
        this.原余额 = 原余额;
    }

    public int getRecID() {
        return RecID;
    }

    public void setRecID(int recID) {
        RecID = recID;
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

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String 员工代码) {
        this.员工代码 = 员工代码;
    }

    public double get余额() {
        return 余额;
    }

    public void set余额(double 余额) {
        this.余额 = 余额;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
