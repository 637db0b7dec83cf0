/*
 * Holds three String fields with plain accessors. Descr starts with a capital, but JavaBeans
 * introspection names its property descr from getDescr.
 */
package com.sydanex.jtyh.net.Entity;

public class CaiLeiItemBean {
    private String 菜类代码;

    public String get菜类代码() {
        return 菜类代码;
    }

    public void set菜类代码(String value) {
        this.菜类代码 = value;
    }

    private String 菜类名称;

    public String get菜类名称() {
        return 菜类名称;
    }

    public void set菜类名称(String value) {
        this.菜类名称 = value;
    }

    private String Descr;

    public String getDescr() {
        return Descr;
    }

    public void setDescr(String value) {
        this.Descr = value;
    }

}
