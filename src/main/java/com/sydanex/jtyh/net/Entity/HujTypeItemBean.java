/*
 * Read-only 代码 (code) and 名称 (name) strings, exposed through getters only.
 */
package com.sydanex.jtyh.net.Entity;

public class HujTypeItemBean {

    private String 代码;
    private String 名称;

    public String get代码() {
        return 代码;
    }

    public String get名称() {
        return 名称;
    }
}
