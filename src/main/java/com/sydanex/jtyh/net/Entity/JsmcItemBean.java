/*
 * Carries a single String, 菜品名称, which is null until set.
 */
package com.sydanex.jtyh.net.Entity;

public class JsmcItemBean {

    private String 菜品名称;

    public String get菜品名称() {
        return 菜品名称;
    }

    public void set菜品名称(String value) {
        this.菜品名称 = value;
    }
}
