/*
 * Holds one row of flat values plus a list of DutyRoomFunctionBean, with one accessor per field
 * and no checks or derived values. The strings are 房台号, 房台名称, 帐单号, 实订人, 日期, 低注, 开始时间, 客源, 订位人代码,
 * cust_name and roomQrcodeUrl. The ints are 房台状态, 佳丽人数, 低差 and 小费, and the doubles are 总金额, 菜类总计
 * and 最低消费. dutyRoomFunctionBeans is not private, so other classes in this package can read or
 * replace it without going through its accessors.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JrzfItemBean {

    private String 房台号;
    private String 房台名称;
    /**
     * 房台状态 is an int that this class gives no meaning to, and it accepts any int value.
     */
    private int 房台状态;
    private String 帐单号;

    private double 总金额;
    private String 实订人;
    private String 日期;
    private int 佳丽人数;
    private double 菜类总计;
    /**
     * 低差 and 小费 are ints, while 总金额, 菜类总计 and 最低消费 are doubles, so a value like 12.5 fits only the
     * latter.
     */
    private int 低差;
    private String 低注;
    private int 小费;
    private double 最低消费;
    private String 开始时间;
    private String 客源;
    private String 订位人代码;
    private String cust_name;
    private String roomQrcodeUrl;
    public int get房台状态() {
        return 房台状态;
    }

    public void set房台状态(int value) {
        this.房台状态 = value;
    }



    /**
     * Returns the list held by this bean, not a copy, so adding to it or removing from it changes
     * this bean. It is null until set.
     */
    public List<DutyRoomFunctionBean> getDutyRoomFunctionBeans() {
        return dutyRoomFunctionBeans;
    }

    public void setDutyRoomFunctionBeans(List<DutyRoomFunctionBean> dutyRoomFunctionBeans) {
        this.dutyRoomFunctionBeans = dutyRoomFunctionBeans;
    }

    /**
     * Has package access and is declared after its accessors. It defaults to null.
     */
    List<DutyRoomFunctionBean> dutyRoomFunctionBeans;

    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        this.日期 = value;
    }



    public int get小费() {
        return 小费;
    }

    public void set小费(int value) {
        this.小费 = value;
    }



    public String get开始时间() {
        return 开始时间;
    }

    public void set开始时间(String value) {
        this.开始时间 = value;
    }

    public String get客源() {
        return 客源;
    }

    public void set客源(String value) {
        this.客源 = value;
    }



    public String get订位人代码() {
        return 订位人代码;
    }

    public void set订位人代码(String value) {
        this.订位人代码 = value;
    }



    public int get低差() {
        return 低差;
    }

    public void set低差(int value) {
        this.低差 = value;
    }


    public int get佳丽人数() {
        return 佳丽人数;
    }

    public void set佳丽人数(int value) {
        this.佳丽人数 = value;
    }


    public String get低注() {
        return 低注;
    }

    public void set低注(String value) {
        this.低注 = value;
    }



    public double get菜类总计() {
        return 菜类总计;
    }

    public void set菜类总计(double value) {
        this.菜类总计 = value;
    }


    public double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(double value) {
        this.最低消费 = value;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String value) {
        this.帐单号 = value;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String value) {
        this.房台名称 = value;
    }

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double value) {
        this.总金额 = value;
    }

    public String get房台号() {
        return 房台号;
    }

    public void set房台号(String value) {
        this.房台号 = value;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String value) {
        this.实订人 = value;
    }

    public String getRoomQrcodeUrl() {
        return roomQrcodeUrl;
    }

    public void setRoomQrcodeUrl(String roomQrcodeUrl) {
        this.roomQrcodeUrl = roomQrcodeUrl;
    }
}
