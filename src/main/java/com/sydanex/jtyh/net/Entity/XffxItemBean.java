/*
 * Pairs a 名称 with an int 次数 and a double 数据; the double keeps fractional values that the int field
 * cannot, and both read zero until set.
 */
package com.sydanex.jtyh.net.Entity;

public class XffxItemBean {
    private String 名称;
    private int 次数;

    public double get数据() {
        return 数据;
    }

    public void set数据(double 数据) {
        this.数据 = 数据;
    }

    private double 数据;

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public int get次数() {
        return 次数;
    }

    public void set次数(int 次数) {
        this.次数 = 次数;
    }
}
