/*
 * Holds two int counts, 迟到数 and 未迟到数, each 0 until set.
 */
package com.sydanex.jtyh.net.Entity;

public class FxzgCdywcdhzBean {

    private int 迟到数;
    private int 未迟到数;

    public int get迟到数() {
        return 迟到数;
    }

    public void set迟到数(int 迟到数) {
        this.迟到数 = 迟到数;
    }

    public int get未迟到数() {
        return 未迟到数;
    }

    public void set未迟到数(int 未迟到数) {
        this.未迟到数 = 未迟到数;
    }
}
