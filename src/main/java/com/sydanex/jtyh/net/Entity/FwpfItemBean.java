/*
 * Holds one record of an int 代码, a String 名称 and an int 分值, each with a plain getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class FwpfItemBean {

    private int 代码;
    private String 名称;
    /**
     * As an int, this reads 0 until it is set and holds only whole values.
     */
    private int 分值;

    public int get代码() {
        return 代码;
    }

    public void set代码(int 代码) {
        this.代码 = 代码;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public int get分值() {
        return 分值;
    }

    public void set分值(int 分值) {
        this.分值 = 分值;
    }
}
