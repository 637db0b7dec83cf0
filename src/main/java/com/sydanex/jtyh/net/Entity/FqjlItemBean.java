/*
 * Holds two String values, returnmsg and 内容, each with a plain getter and setter, and each is null
 * until it is set.
 */
package com.sydanex.jtyh.net.Entity;

public class FqjlItemBean {
    private String returnmsg;
    private String 内容;

    public String get内容() {
        return 内容;
    }

    public void set内容(String 内容) {
        this.内容 = 内容;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }
}
