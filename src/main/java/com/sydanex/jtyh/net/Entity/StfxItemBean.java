/*
 * Pairs an int 数据 with a String 名称; 数据 reads 0 and 名称 null until set.
 */
package com.sydanex.jtyh.net.Entity;

public class StfxItemBean {
    private int 数据;
    private String 名称;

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
