/*
 * Holds two independent double values with plain accessors. Both read 0.0 until set, and no
 * arithmetic is done here.
 */
package com.sydanex.jtyh.net.Entity;

public class MoreDataBean {
    private double 营业增长百比分;
    private double 开台增长百分比;

    public double get营业增长百比分() {
        return 营业增长百比分;
    }

    public void set营业增长百比分(double value) {
        this.营业增长百比分 = value;
    }

    public double get开台增长百分比() {
        return 开台增长百分比;
    }

    public void set开台增长百分比(double value) {
        this.开台增长百分比 = value;
    }
}
