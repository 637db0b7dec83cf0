/*
 * Holds one item of five data fields plus an isHead flag, each with a plain getter and setter. 单价
 * is the only double, and the other data fields are Strings.
 */
package com.sydanex.jtyh.net.Entity;

public class DiandYsjsBean {
    private String 代码;
    private String 品名;
    private double 单价;
    private String 单位;
    private String 类名;
    /**
     * isHead defaults to false and is the only boolean. Its accessors are named isHead and setHead
     * rather than getIsHead and setIsHead.
     */
    private boolean isHead;

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
    }

    public String get代码() {
        return 代码;
    }

    public void set代码(String 代码) {
        this.代码 = 代码;
    }

    public String get品名() {
        return 品名;
    }

    public void set品名(String 品名) {
        this.品名 = 品名;
    }

    public double get单价() {
        return 单价;
    }

    public void set单价(double 单价) {
        this.单价 = 单价;
    }

    public String get类名() {
        return 类名;
    }

    public void set类名(String 类名) {
        this.类名 = 类名;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }
}
