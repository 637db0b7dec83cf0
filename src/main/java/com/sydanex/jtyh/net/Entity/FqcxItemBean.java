/*
 * Holds one record of seven String values, each with a plain getter and setter, and every value
 * reads null until it is set.
 */
package com.sydanex.jtyh.net.Entity;

public class FqcxItemBean {

    /**
     * The accessors below come in a different order from the fields, which has no effect on
     * behaviour.
     */
    private String 内容;

    private String 工号;
    private String 帐单号;
    /**
     * 帐单号1 is a field separate from 帐单号, and setting one never changes the other.
     */
    private String 帐单号1;
    private String 房台名称;
    private String 日期;
    private String 订位人;

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String get订位人() {
        return 订位人;
    }

    public void set订位人(String 订位人) {
        this.订位人 = 订位人;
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

    public String get帐单号1() {
        return 帐单号1;
    }

    public void set帐单号1(String 帐单号1) {
        this.帐单号1 = 帐单号1;
    }

    public String get内容() {
        return 内容;
    }

    public void set内容(String 内容) {
        this.内容 = 内容;
    }
}
