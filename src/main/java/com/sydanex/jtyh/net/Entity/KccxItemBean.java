/*
 * Holds one row of seventeen values: thirteen Strings, three int quantities and a double 成本合计,
 * each behind a getter and setter that store and return it unchanged. No method computes one field
 * from another, so a row is only as consistent as whatever filled it.
 */
package com.sydanex.jtyh.net.Entity;

public class KccxItemBean {

    private String 库码;

    private String 菜类名称;

    /**
     * The three 结余 fields and 成本 are Strings, so arithmetic on them needs parsing first. Compared
     * as text, "100" sorts before "20".
     */
    private String 上期结余;

    private String 下期结余;

    private String 库名;

    private String 商品代码;

    private String 本期结余;

    private String 成本;

    private String 菜品名称;

    private String 菜类代码;

    private String 货架;

    private String 单位;

    private String 规格;

    /**
     * The quantities are ints: they hold whole numbers only and read 0 until set. A negative value
     * is stored as is, because the setters do no checks.
     */
    private int 本期销售数量;

    private int 本期进货数量;

    private int 当前库存;

    /**
     * 成本合计 is not derived from 成本 and the quantities. With 成本 "2.5" and 本期销售数量 4, getting 10.0
     * here takes a caller parsing, multiplying and storing the result itself.
     */
    private double 成本合计;

    public String get库码() {
        return 库码;
    }

    public void set库码(String value) {
        this.库码 = value;
    }

    public String get库名() {
        return 库名;
    }

    public void set库名(String value) {
        this.库名 = value;
    }

    public String get菜类代码() {
        return 菜类代码;
    }

    public void set菜类代码(String value) {
        this.菜类代码 = value;
    }

    public String get菜类名称() {
        return 菜类名称;
    }

    public void set菜类名称(String value) {
        this.菜类名称 = value;
    }

    public String get商品代码() {
        return 商品代码;
    }

    public void set商品代码(String value) {
        this.商品代码 = value;
    }

    public String get菜品名称() {
        return 菜品名称;
    }

    public void set菜品名称(String value) {
        this.菜品名称 = value;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String value) {
        this.单位 = value;
    }

    public String get规格() {
        return 规格;
    }

    public void set规格(String value) {
        this.规格 = value;
    }

    public String get货架() {
        return 货架;
    }

    public void set货架(String value) {
        this.货架 = value;
    }

    public String get上期结余() {
        return 上期结余;
    }

    public void set上期结余(String value) {
        this.上期结余 = value;
    }


    public String get下期结余() {
        return 下期结余;
    }

    public void set下期结余(String value) {
        this.下期结余 = value;
    }

    public String get本期结余() {
        return 本期结余;
    }

    public void set本期结余(String value) {
        this.本期结余 = value;
    }

    public int get本期进货数量() {
        return 本期进货数量;
    }

    public void set本期进货数量(int value) {
        this.本期进货数量 = value;
    }

    public int get本期销售数量() {
        return 本期销售数量;
    }

    public void set本期销售数量(int value) {
        this.本期销售数量 = value;
    }

    public int get当前库存() {
        return 当前库存;
    }

    public void set当前库存(int value) {
        this.当前库存 = value;
    }

    public String get成本() {
        return 成本;
    }

    public void set成本(String value) {
        this.成本 = value;
    }

    public double get成本合计() {
        return 成本合计;
    }

    public void set成本合计(double value) {
        this.成本合计 = value;
    }


}
