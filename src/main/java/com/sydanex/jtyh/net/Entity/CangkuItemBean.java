/*
 * Item with 代码 (code) and 名称 (name) string fields, both readable and writable. The Chinese field
 * names are the keys that a reflective mapping would use.
 */
package com.sydanex.jtyh.net.Entity;

public class CangkuItemBean {

    private String 代码;
    private String 名称;

    public String get代码() {
        return 代码;
    }

    public void set代码(String 代码) {
        this.代码 = 代码;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }
}
