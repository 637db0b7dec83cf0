/*
 * Pairs a 组别 string with an int 次数 and a double 台费, each accessor reading or writing its field
 * unchanged, with defaults of null, 0 and 0.0.
 */
package com.sydanex.jtyh.net.Entity;

public class MpcxZubItemBean {
    private String 组别;
    private int 次数;
    private double 台费;

    public int get次数() {
        return 次数;
    }

    public void set次数(int 次数) {
        this.次数 = 次数;
    }

    public double get台费() {
        return 台费;
    }

    public void set台费(double 台费) {
        this.台费 = 台费;
    }

    public String get组别() {
        return 组别;
    }

    public void set组别(String 组别) {
        this.组别 = 组别;
    }
}
