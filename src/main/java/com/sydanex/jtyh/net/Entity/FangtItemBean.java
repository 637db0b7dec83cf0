/*
 * Holds an int 代码 and the Strings 颜色 and 房态 with direct accessors; 代码 reads 0 until set, and 颜色 is
 * kept as the text it was given, with no parsing here.
 */
package com.sydanex.jtyh.net.Entity;

public class FangtItemBean {

    private int 代码;
    private String 颜色;
    private String 房态;

    public int get代码() {
        return 代码;
    }

    public void set代码(int 代码) {
        this.代码 = 代码;
    }

    public String get颜色() {
        return 颜色;
    }

    public void set颜色(String 颜色) {
        this.颜色 = 颜色;
    }

    public String get房态() {
        return 房态;
    }

    public void set房态(String 房态) {
        this.房态 = 房态;
    }
}
