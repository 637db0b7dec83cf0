/*
 * Holds one row of figures identified by 菜类代码 and 菜类名称. It has four int counts (点单数, 买单数, 赠送数,
 * 退单数), four double amounts (成本金额, 买单金额, 赠送金额, 折后金额), an int 合计 and a descr string. No method
 * computes or checks one value from another, so 合计 is whatever was stored, not a sum of the
 * counts.
 */
package com.sydanex.jtyh.net.Entity;

public class CpcxClItemBean {
    /**
     * 菜类代码
     */
    private String 菜类代码;
    /**
     * 降序方式
     */
    private String descr;
    /**
     * 成本金额
     */
    private double 成本金额;
    /**
     * 合计
     */
    private int 合计;
    /**
     * 菜类名称
     */
    private String 菜类名称;
    /**
     * 买单金额
     */
    private double 买单金额;

    /**
     * 点单数
     */
    private int 点单数;
    /**
     * 买单数
     */
    private int 买单数;
    /**
     * 赠送数
     */
    private int 赠送数;
    /**
     * 退单数
     */
    private int 退单数;
    /**
     * 赠送金额
     */
    private double 赠送金额;
    /**
     * 折后金额
     */
    private double 折后金额;

    public String get菜类代码() {
        return 菜类代码;
    }

    public void set菜类代码(String 菜类代码) {
        this.菜类代码 = 菜类代码;
    }

    /**
     * descr is the only field here with an ASCII name, and its getter and setter pass the text
     * through unchanged.
     */
    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public double get成本金额() {
        return 成本金额;
    }

    public void set成本金额(double 成本金额) {
        this.成本金额 = 成本金额;
    }

    /**
     * 合计 is an int in this class, while CpcxHtmlItemBean stores its 合计 as a double. Copying a
     * value such as 12.5 from there into this class needs a cast, which gives 12.
     */
    public int get合计() {
        return 合计;
    }

    public void set合计(int 合计) {
        this.合计 = 合计;
    }

    public double get买单金额() {
        return 买单金额;
    }

    public void set买单金额(double 买单金额) {
        this.买单金额 = 买单金额;
    }

    public int get点单数() {
        return 点单数;
    }

    public void set点单数(int 点单数) {
        this.点单数 = 点单数;
    }

    public int get买单数() {
        return 买单数;
    }

    public void set买单数(int 买单数) {
        this.买单数 = 买单数;
    }

    public int get赠送数() {
        return 赠送数;
    }

    public void set赠送数(int 赠送数) {
        this.赠送数 = 赠送数;
    }

    public String get菜类名称() {
        return 菜类名称;
    }

    public void set菜类名称(String 菜类名称) {
        this.菜类名称 = 菜类名称;
    }

    public int get退单数() {
        return 退单数;
    }

    public void set退单数(int 退单数) {
        this.退单数 = 退单数;
    }

    public double get折后金额() {
        return 折后金额;
    }

    public void set折后金额(double 折后金额) {
        this.折后金额 = 折后金额;
    }

    public double get赠送金额() {
        return 赠送金额;
    }

    public void set赠送金额(double 赠送金额) {
        this.赠送金额 = 赠送金额;
    }
}
