/*
 * Holds a String 名称 plus two ints, 台费 and 次数, each with a plain getter and setter. It is the
 * element type of ZhfxStHtmlBean.data2.
 */
package com.sydanex.jtyh.net.Entity;

public class ZhfxStGrItemBean {
    private String 名称;
    private int 台费;
    private int 次数;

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

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }
}
