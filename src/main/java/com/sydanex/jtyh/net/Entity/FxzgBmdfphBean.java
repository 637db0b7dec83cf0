/*
 * Carries one named entry with a double 业绩 and an int 订房 count; the accessors only store and
 * return values.
 */
package com.sydanex.jtyh.net.Entity;

public class FxzgBmdfphBean {

    private double 业绩;
    private String 名称;
    private int 订房;

    public double get业绩() {
        return 业绩;
    }

    public void set业绩(double 业绩) {
        this.业绩 = 业绩;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public int get订房() {
        return 订房;
    }

    public void set订房(int 订房) {
        this.订房 = 订房;
    }
}
