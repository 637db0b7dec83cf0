/*
 * Holds one record of three Strings, kjm, shul and danw, plus an int index, each with a plain
 * getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class FqjlKjmlBean {
    private String kjm;
    /**
     * shul is a String, so a value such as "2" must be parsed before it can be used as a number.
     */
    private String shul;
    private String danw;
    /**
     * index defaults to 0 until setIndex is called.
     */
    private int index;

    public String getKjm() {
        return kjm;
    }

    public void setKjm(String kjm) {
        this.kjm = kjm;
    }

    public String getShul() {
        return shul;
    }

    public void setShul(String shul) {
        this.shul = shul;
    }

    public String getDanw() {
        return danw;
    }

    public void setDanw(String danw) {
        this.danw = danw;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
