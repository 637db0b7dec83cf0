/*
 * Holds one record of four Strings plus an int index, each with a plain getter and setter and no
 * checks.
 */
package com.sydanex.jtyh.net.Entity;

public class FwyxzBean {

    private String 组别;
    private String 编号;
    /**
     * 电话 is kept as a String, so leading zeros and symbols are stored unchanged.
     */
    private String 电话;
    private String 名字;
    /**
     * index starts at 0, so an instance whose setIndex was never called reads the same as one set
     * to 0, and index is not tied to any of the String fields.
     */
    private int index;

    public String get组别() {
        return 组别;
    }

    public void set组别(String 组别) {
        this.组别 = 组别;
    }

    public String get编号() {
        return 编号;
    }

    public void set编号(String 编号) {
        this.编号 = 编号;
    }

    public String get名字() {
        return 名字;
    }

    public void set名字(String 名字) {
        this.名字 = 名字;
    }

    public String get电话() {
        return 电话;
    }

    public void set电话(String 电话) {
        this.电话 = 电话;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
