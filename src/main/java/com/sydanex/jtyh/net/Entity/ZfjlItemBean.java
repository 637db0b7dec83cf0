/*
 * Plain mutable holder for ten String values, each read and written through a matching get/set
 * pair with no checks, trimming or conversion. Every field starts as null and keeps whatever its
 * setter last stored. Instances are filled one setter at a time and read back unchanged, and no
 * field depends on another.
 */
package com.sydanex.jtyh.net.Entity;

public class ZfjlItemBean {
    private String 帐单号;
    private String 值房人代码;
    private String 值房人;
    private String 日期;
    private String 订房人;
    private String 实订人;
    private String 订位人代码;
    private String 实订人代码;
    private String 房号;

    public String get房号() {
        return 房号;
    }

    public void set房号(String 房号) {
        this.房号 = 房号;
    }

    public String get订房人() {
        return 订房人;
    }

    public void set订房人(String 订房人) {
        this.订房人 = 订房人;
    }

    public String get值房人代码() {
        return 值房人代码;
    }

    public void set值房人代码(String 值房人代码) {
        this.值房人代码 = 值房人代码;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get订位人代码() {
        return 订位人代码;
    }

    public void set订位人代码(String 订位人代码) {
        this.订位人代码 = 订位人代码;
    }

    /**
     * Declared below the accessors of other fields, but it behaves like the rest: Java field order
     * has no effect on access, and it also stays null until set房号代码 runs.
     */
    private String 房号代码;

    public String get房号代码() {
        return 房号代码;
    }

    public void set房号代码(String 房号代码) {
        this.房号代码 = 房号代码;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String get实订人代码() {
        return 实订人代码;
    }

    public void set实订人代码(String 实订人代码) {
        this.实订人代码 = 实订人代码;
    }

    public String get值房人() {
        return 值房人;
    }

    public void set值房人(String 值房人) {
        this.值房人 = 值房人;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String 实订人) {
        this.实订人 = 实订人;
    }


}
