/*
 * Read-only pair of strings, name and parent_name, each with its own getter.
 */
package com.sydanex.jtyh.net.Entity;

public class SubCategoryBean {

    private String name;
    private String parent_name;

    public String getName() {
        return name;
    }

    public String getParent_name() {
        return parent_name;
    }
}
