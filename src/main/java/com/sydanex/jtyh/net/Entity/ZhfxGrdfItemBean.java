/*
 * Has the same fields and types as ZhfxBmdfItemBean: a String 名称, an int 订房 and a double 业绩. It is
 * the element type of ZhfxDfHtmlBean.data2.
 */
package com.sydanex.jtyh.net.Entity;

public class ZhfxGrdfItemBean {
    private String 名称;
    private int 订房;
    private double 业绩;

    public double get业绩() {
        return 业绩;
    }

    public void set业绩(double 业绩) {
        this.业绩 = 业绩;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public int get订房() {
        return 订房;
    }

    public void set订房(int 订房) {
        this.订房 = 订房;
    }
}
