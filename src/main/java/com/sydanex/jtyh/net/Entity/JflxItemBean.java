/*
 * Wraps a single string, 类型名称, with a getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class JflxItemBean {

    private String 类型名称;

    public String get类型名称() {
        return 类型名称;
    }

    public void set类型名称(String value) {
        this.类型名称 = value;
    }
}
