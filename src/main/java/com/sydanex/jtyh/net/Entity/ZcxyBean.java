/*
 * Holds a single content string, readable only through getContent.
 */
package com.sydanex.jtyh.net.Entity;

public class ZcxyBean {

    private String content;

    public String getContent() {
        return content;
    }
}
