/*
 * Pairs the Strings 房台代码 and 房台名称 with plain accessors; both are null until set, and nothing links
 * one to the other.
 */
package com.sydanex.jtyh.net.Entity;

public class FanghItemBean {
    private String 房台代码;
    private String 房台名称;

    public String get房台代码() {
        return 房台代码;
    }

    public void set房台代码(String 房台代码) {
        this.房台代码 = 房台代码;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

}
