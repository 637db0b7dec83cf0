/*
 * Holds a single orderNo string, readable only through getOrderNo.
 */
package com.sydanex.jtyh.net.Entity;

public class OrderBean {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
