/*
 * Holds four String fields about a 房台 and an int 房台状态, with plain getters and setters.
 */
package com.sydanex.jtyh.net.Entity;

public class KbfhItemBean {

    private String 房台代码;

    private String 房台区域;

    private String 房台名称;

    private String 房台类型;

    /**
     * Defaults to 0, so a record whose 房台状态 was never set cannot be told apart from one explicitly
     * set to 0.
     */
    private int 房台状态;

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

    public int get房台状态() {
        return 房台状态;
    }

    public void set房台状态(int value) {
        this.房台状态 = value;
    }


}
