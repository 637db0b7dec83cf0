/*
 * Holds one entry of strings, a double 单价, an int 数量 and two boolean flags, each with a plain
 * getter and setter and no computed total.
 */
package com.sydanex.jtyh.net.Entity;

public class TaocItemBean {
    private String 套餐方案代码;
    private String 菜品代码;
    private String 菜品名称;
    private String 单位;
    private String pss;
    private String returnmsg;
    /**
     * 单价 is a double and 数量 an int; any line total such as 单价 × 数量 is left to callers, for example
     * 2.5 × 4 gives 10.0.
     */
    private double 单价;
    private int 数量;
    /**
     * Both flags start false; 选择品 is read via is选择品, while isChecked is exposed as isChecked and
     * setChecked, so its bean property is checked.
     */
    private boolean 选择品, isChecked;

    public String get菜品名称() {
        return 菜品名称;
    }

    public void set菜品名称(String 菜品名称) {
        this.菜品名称 = 菜品名称;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
    }

    public int get数量() {
        return 数量;
    }

    public void set数量(int 数量) {
        this.数量 = 数量;
    }

    public String get套餐方案代码() {
        return 套餐方案代码;
    }

    public void set套餐方案代码(String 套餐方案代码) {
        this.套餐方案代码 = 套餐方案代码;
    }

    public double get单价() {
        return 单价;
    }

    public void set单价(double 单价) {
        this.单价 = 单价;
    }

    public boolean is选择品() {
        return 选择品;
    }

    public void set选择品(boolean 选择品) {
        this.选择品 = 选择品;
    }

    public String get菜品代码() {
        return 菜品代码;
    }

    public void set菜品代码(String 菜品代码) {
        this.菜品代码 = 菜品代码;
    }

    public String getPss() {
        return pss;
    }

    public void setPss(String pss) {
        this.pss = pss;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
