/*
 * Holds one record of five strings and two doubles with plain accessors and no validation.
 */
package com.sydanex.jtyh.net.Entity;

public class YdItemBean {
    private String 房台代码;
    private String 房台类型;
    /**
     * 最低消费 and 容纳人数 are doubles and read 0.0 until set; a caller showing 容纳人数 as a whole number
     * must convert it, e.g. 8.0 to 8.
     */
    private double 最低消费;
    private double 容纳人数;
    private String 房台区域;
    private String 房台名称;
    private String 描述;

    public String get房台代码() {
        return 房台代码;
    }

    public void set房台代码(String 房台代码) {
        this.房台代码 = 房台代码;
    }

    public String get房台类型() {
        return 房台类型;
    }

    public void set房台类型(String 房台类型) {
        this.房台类型 = 房台类型;
    }

    public double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(double 最低消费) {
        this.最低消费 = 最低消费;
    }

    public double get容纳人数() {
        return 容纳人数;
    }

    public void set容纳人数(double 容纳人数) {
        this.容纳人数 = 容纳人数;
    }

    public String get房台区域() {
        return 房台区域;
    }

    public void set房台区域(String 房台区域) {
        this.房台区域 = 房台区域;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public String get描述() {
        return 描述;
    }

    public void set描述(String 描述) {
        this.描述 = 描述;
    }
}
