/*
 * Holds two int counts, 出勤数 and 未出勤数, with plain accessors and 0 as the default for each.
 */
package com.sydanex.jtyh.net.Entity;

public class FxzgCqywcqhzBean {


    private int 出勤数;
    private int 未出勤数;

    public int get出勤数() {
        return 出勤数;
    }

    public void set出勤数(int 出勤数) {
        this.出勤数 = 出勤数;
    }

    public int get未出勤数() {
        return 未出勤数;
    }

    public void set未出勤数(int 未出勤数) {
        this.未出勤数 = 未出勤数;
    }
}
