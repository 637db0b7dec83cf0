/*
 * Holds a 名称, a string 帐单号 and a double 数据 with plain accessors; 数据 reads 0.0 until set, which
 * looks the same as a real zero.
 */
package com.sydanex.jtyh.net.Entity;

public class XfphItemBean {
    private String 名称;
    private String 帐单号;
    private double 数据;

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }



    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public double get数据() {
        return 数据;
    }

    public void set数据(double 数据) {
        this.数据 = 数据;
    }
}
