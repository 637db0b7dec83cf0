/*
 * Holds three strings, 代码, 上级代码 and 名称. Nothing here checks that 上级代码 matches the 代码 of another
 * instance, so this class alone forms no tree.
 */
package com.sydanex.jtyh.net.Entity;

public class OrganzationTreeBmBean {
    private String 代码;
    private String 上级代码;
    private String 名称;

    public String get代码() {
        return 代码;
    }

    public void set代码(String 代码) {
        this.代码 = 代码;
    }

    public String get上级代码() {
        return 上级代码;
    }

    public void set上级代码(String 上级代码) {
        this.上级代码 = 上级代码;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }
}
