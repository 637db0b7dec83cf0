/*
 * Holds an int 单数 count and a double 总金额, so the sample's 1200.0000 fits, while 单数 takes whole
 * numbers only.
 */
package com.sydanex.jtyh.net.Entity;

public class LszdHjItemBean {

    /**
     * 总金额 : 1200.0000
     * 单数 : 1
     */

    private int 单数;
    private double 总金额;

    public int get单数() {
        return 单数;
    }

    public void set单数(int 单数) {
        this.单数 = 单数;
    }

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double 总金额) {
        this.总金额 = 总金额;
    }
}
