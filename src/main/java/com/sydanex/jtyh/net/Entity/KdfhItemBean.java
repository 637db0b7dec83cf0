/*
 * Holds seven values about a 房台, five Strings and two doubles (最低消费 and 容纳人数), with plain getters
 * and setters and no validation.
 */
package com.sydanex.jtyh.net.Entity;

public class KdfhItemBean {


    private double 最低消费;
    /**
     * 容纳人数 is a double, not an int, so it can hold a fractional value such as 4.5. A whole count
     * such as 8 prints as "8.0" unless it is formatted.
     */
    private double 容纳人数;

    private String 描述;

    private String 房台名称;

    private String 房台类型;

    private String 房台代码;

    private String 房台区域;

    public String get房台代码() {
        return 房台代码;
    }

    public void set房台代码(String value) {
        this.房台代码 = value;
    }

    public String get房台类型() {
        return 房台类型;
    }

    public void set房台类型(String value) {
        this.房台类型 = value;
    }

    public double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(double value) {
        this.最低消费 = value;
    }

    public double get容纳人数() {
        return 容纳人数;
    }

    public void set容纳人数(double value) {
        this.容纳人数 = value;
    }

    public String get房台区域() {
        return 房台区域;
    }

    public void set房台区域(String value) {
        this.房台区域 = value;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String value) {
        this.房台名称 = value;
    }

    public String get描述() {
        return 描述;
    }

    public void set描述(String value) {
        this.描述 = value;
    }


}
