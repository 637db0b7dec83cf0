/*
 * Carries five values per row, two of them ints, through plain accessors with no checks or derived
 * values.
 */
package com.sydanex.jtyh.net.Entity;

public class MpcxZbmxItemBean {
    private String 腰牌号;
    private String 姓名;
    private String 组别;
    private int 次数;
    /**
     * 台费 is an int here but a double in MpcxZubItemBean, so moving a value from there into this
     * field needs a cast that drops any fraction.
     */
    private int 台费;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public int get次数() {
        return 次数;
    }

    public void set次数(int 次数) {
        this.次数 = 次数;
    }

    public int get台费() {
        return 台费;
    }

    public void set台费(int 台费) {
        this.台费 = 台费;
    }

    public String get组别() {
        return 组别;
    }

    public void set组别(String 组别) {
        this.组别 = 组别;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }
}
