/*
 * Holds a single String 名称, null until set, behind a plain getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class QyItemBean {
    private String 名称;

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }
}
