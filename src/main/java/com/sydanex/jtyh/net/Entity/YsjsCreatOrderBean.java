/*
 * Holds a single orderNo string, shaped like OrderBean, read through getOrderNo.
 */
package com.sydanex.jtyh.net.Entity;

public class YsjsCreatOrderBean {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }
}
