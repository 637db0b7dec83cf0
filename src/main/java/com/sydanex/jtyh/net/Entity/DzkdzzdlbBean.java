/*
 * Pairs the Strings 帐单号 and 房台名称, both null until set, with plain getters and setters and no other
 * behavior.
 */
package com.sydanex.jtyh.net.Entity;

public class DzkdzzdlbBean {
    private String 帐单号;
    private String 房台名称;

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
}
