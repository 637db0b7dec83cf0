/*
 * Pairs a String 名称 with an int 数据, which holds whole numbers only and reads 0 until set.
 */
package com.sydanex.jtyh.net.Entity;

public class JsxlItemBean {

    private String 名称;

    private int 数据;

    public int get数据() {
        return 数据;
    }

    public void set数据(int value) {
        this.数据 = value;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String value) {
        this.名称 = value;
    }


}
