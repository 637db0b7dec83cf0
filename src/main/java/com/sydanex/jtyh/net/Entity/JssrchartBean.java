/*
 * Chart point with name and y strings; having only setters, it is read back through reflection.
 */
package com.sydanex.jtyh.net.Entity;

public class JssrchartBean {

    private String name;
    private String y;

    public void setName(String name) {
        this.name = name;
    }

    public void setY(String y) {
        this.y = y;
    }
}
