/*
 * Pairs a 名称 string with an int 数据, which default to null and 0, and has no other behaviour.
 */
package com.sydanex.jtyh.net.Entity;

public class MzdfItemBean {
    private String 名称;
    private int 数据;

    public int get数据() {
        return 数据;
    }

    public void set数据(int 数据) {
        this.数据 = 数据;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }
}
