/*
 * Holds one summary pair, a count 单数 as int and an amount 总金额 as double, with plain accessors and
 * no link between them; unset values read 0 and 0.0.
 */
package com.sydanex.jtyh.net.Entity;

public class YjzdTjItemBean {
    private int 单数;
    private double 总金额;

    public int get单数() {
        return 单数;
    }

    public void set单数(int value) {
        this.单数 = value;
    }

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double value) {
        this.总金额 = value;
    }
}
