/*
 * Same shape as ZhfxDzItemBean: a String 名称 and a double 数据, with no checks. They start as null
 * and 0.0.
 */
package com.sydanex.jtyh.net.Entity;

public class ZhfxFanghItemBean {
    private String 名称;
    private double 数据;

    public double get数据() {
        return 数据;
    }

    public void set数据(double 数据) {
        this.数据 = 数据;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }
}
