/*
 * Holds one type string, readable only through its getter.
 */
package com.sydanex.jtyh.net.Entity;

public class FqjlFkfsBean {

    private String type;

    public String getType() {
        return type;
    }
}
