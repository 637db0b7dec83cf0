/*
 * A mutable holder of five values for one entry, with plain accessors. 次数 and 台费 are ints, so they
 * read 0 when unset, and 台费 cannot carry a fractional part.
 */
package com.sydanex.jtyh.net.Entity;

public class MpcxGerItemBean {
    private String 姓名;
    private int 次数;
    /**
     * Because 台费 is an int, a caller with a decimal amount must round or truncate it before
     * calling set台费. A cast, for example, turns 12.7 into 12.
     */
    private int 台费;
    private String 组别;
    private String 腰牌号;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
    }

    public int get次数() {
        return 次数;
    }

    public void set次数(int value) {
        this.次数 = value;
    }

    public int get台费() {
        return 台费;
    }

    public void set台费(int value) {
        this.台费 = value;
    }

    public String get组别() {
        return 组别;
    }

    public void set组别(String value) {
        this.组别 = value;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String value) {
        this.腰牌号 = value;
    }
}
