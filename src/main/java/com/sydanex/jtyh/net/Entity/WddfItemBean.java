/*
 * Holds one billing row for a room or table: identifiers and names, a status, the guest and
 * booking people, and money figures. The field declarations are split around the 小费 accessors,
 * which Java allows, so the full field list runs from 日期 down to 订位人代码. Each accessor reads or
 * writes one field with no checks.
 */
package com.sydanex.jtyh.net.Entity;

public class WddfItemBean {


    private String 日期;
    private String 房台号;
    private String 房台名称;
    private String 帐单号;
    private String 部门名称;
    /**
     * 房台状态 is a bare int, and its codes are not defined in this class.
     */
    private int 房台状态;
    /**
     * 小费 and 低消内消费 are ints while 总金额 and the other money fields are doubles, so a value such as
     * 12.5 cannot be held in these two without losing the fraction.
     */
    private int 小费;

    public int get小费() {
        return 小费;
    }

    public void set小费(int 小费) {
        this.小费 = 小费;
    }

    private double 总金额;
    private double 菜类总计;
    private double 最低消费;
    private int 低消内消费;
    private double 赠送;
    private double 业绩;
    /**
     * Nothing here derives 总金额 from 菜类总计, 折扣 or 赠送; each is its own stored value.
     */
    private double 折扣;
    private int 佳丽人数;
    /**
     * 定位人, 实订人 and 订位人代码 are three separate fields, and setting one does not change the others.
     */
    private String 定位人;
    private String 实订人;
    private String 宾客名称;
    private String 低注;
    private String t;
    private String 订位人代码;


    public String get订位人代码() {
        return 订位人代码;
    }

    public void set订位人代码(String 订位人代码) {
        this.订位人代码 = 订位人代码;
    }

    public String get定位人() {
        return 定位人;
    }

    public void set定位人(String 定位人) {
        this.定位人 = 定位人;
    }

    public double get业绩() {
        return 业绩;
    }

    public void set业绩(double 业绩) {
        this.业绩 = 业绩;
    }

    public double get折扣() {
        return 折扣;
    }

    public void set折扣(double 折扣) {
        this.折扣 = 折扣;
    }

    public int get低消内消费() {
        return 低消内消费;
    }

    public void set低消内消费(int 低消内消费) {
        this.低消内消费 = 低消内消费;
    }

    public int get佳丽人数() {
        return 佳丽人数;
    }

    public void set佳丽人数(int 佳丽人数) {
        this.佳丽人数 = 佳丽人数;
    }

    public int get房台状态() {
        return 房台状态;
    }

    public void set房台状态(int 房台状态) {
        this.房台状态 = 房台状态;
    }

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double 赠送) {
        this.赠送 = 赠送;
    }

    public String get低注() {
        return 低注;
    }

    public void set低注(String 低注) {
        this.低注 = 低注;
    }

    public String get宾客名称() {
        return 宾客名称;
    }

    public void set宾客名称(String 宾客名称) {
        this.宾客名称 = 宾客名称;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public double get菜类总计() {
        return 菜类总计;
    }

    public void set菜类总计(double 菜类总计) {
        this.菜类总计 = 菜类总计;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(double 最低消费) {
        this.最低消费 = 最低消费;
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

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double 总金额) {
        this.总金额 = 总金额;
    }

    public String get房台号() {
        return 房台号;
    }

    public void set房台号(String 房台号) {
        this.房台号 = 房台号;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String 实订人) {
        this.实订人 = 实订人;
    }
}
