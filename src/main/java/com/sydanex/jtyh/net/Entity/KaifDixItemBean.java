/*
 * Pairs a String 方案 with an int 低消, which holds whole numbers only and defaults to 0.
 */
package com.sydanex.jtyh.net.Entity;

public class KaifDixItemBean {

    private String 方案;

    private int 低消;

    public int get低消() {
        return 低消;
    }

    public void set低消(int value) {
        this.低消 = value;
    }

    public String get方案() {
        return 方案;
    }

    public void set方案(String value) {
        this.方案 = value;
    }


}
