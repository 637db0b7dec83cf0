/*
 * Carries one combo goods entry as a plain mutable value object: four String fields, an int 数量, a
 * double 单价 and a boolean 选择品. Each field is reached only through its own getter and setter, with
 * no checks.
 */
package com.sydanex.jtyh.net.Entity;

public class CheckComboGoodsItemBean {

    /**
     * 品名
     */

    private String 菜品名称;
    private String 单位;
    private int 数量;
    private String 套餐方案代码;
    private double 单价;
    /**
     * is选择品 follows the JavaBeans is-prefix for booleans, and the field starts false.
     */
    private boolean 选择品;
    private String 菜品代码;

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
}
