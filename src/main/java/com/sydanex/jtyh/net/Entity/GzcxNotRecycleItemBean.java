/*
 * Holds one row of flat values with one getter and one setter per field, and no logic between
 * them. The strings are 帐单号, 房台名称, 姓名, 部门代码, 部门名称, 日期, gzdw and 挂账人, and the doubles are 挂账额 and
 * 实收. Nothing ties the fields to one another. A new instance has null strings and 0.0 amounts
 * until the setters run.
 */
package com.sydanex.jtyh.net.Entity;

/**
 * 挂账未回收item bean
 */
public class GzcxNotRecycleItemBean {

    private String 帐单号;
    private String 房台名称;
    /**
     * 挂账额 and 实收 read 0.0 until set, so a getter cannot tell an unset amount from a stored zero.
     */
    private double 挂账额;
    private double 实收;
    private String 姓名;
    private String 部门代码;
    private String 部门名称;
    private String 日期;
    private String gzdw;
    private String 挂账人;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
    }

    public String get挂账人()
    {
        return 挂账人;
    }
    public void set挂账人(String value)
    {
        挂账人 = value;
    }
    public double get实收()
    {
        return 实收;
    }
    public void set实收(double value)
    {
        实收 = value;
    }

    public String get部门代码()
    {
        return 部门代码;
    }
    public void set部门代码(String value)
    {
        部门代码 = value;
    }
    public String get日期()
    {
        return 日期;
    }
    public void set日期(String value)
    {
        日期 = value;
    }

    public String getGzdw() {
        return gzdw;
    }

    public void setGzdw(String gzdw) {
        this.gzdw = gzdw;
    }

    public String get帐单号()
    {
        return 帐单号;
    }
    public void set帐单号(String value)
    {
        帐单号 = value;
    }
    public String get房台名称()
    {
        return 房台名称;
    }
    public void set房台名称(String value)
    {
        房台名称 = value;
    }
    public double get挂账额()
    {
        return 挂账额;
    }
    public void set挂账额(double value)
    {
        挂账额 = value;
    }
    public String get部门名称()
    {
        return 部门名称;
    }
    public void set部门名称(String value)
    {
        部门名称 = value;
    }
}
