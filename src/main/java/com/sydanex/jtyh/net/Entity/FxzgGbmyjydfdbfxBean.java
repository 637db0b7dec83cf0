/*
 * Holds one 组别 row with an int 开房数, a double 业绩额 and an untyped 订房数.
 */
package com.sydanex.jtyh.net.Entity;

public class FxzgGbmyjydfdbfxBean {


    private int 开房数;

    private String 组别;

    private double 业绩额;

    /**
     * 订房数 is Object, so it may hold any boxed number, a string or null; callers must test its
     * runtime type before doing arithmetic with it.
     */
    private Object 订房数;

    public int get开房数() {
        return 开房数;
    }

    public void set开房数(int 开房数) {
        this.开房数 = 开房数;
    }

    public String get组别() {
        return 组别;
    }

    public void set组别(String 组别) {
        this.组别 = 组别;
    }

    public double get业绩额() {
        return 业绩额;
    }

    public void set业绩额(double 业绩额) {
        this.业绩额 = 业绩额;
    }

    public Object get订房数() {
        return 订房数;
    }

    public void set订房数(Object 订房数) {
        this.订房数 = 订房数;
    }
}
