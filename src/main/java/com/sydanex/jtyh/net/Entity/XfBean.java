/*
 * Holds a list of XfItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class XfBean {

    private List<XfItemBean> data;

    public List<XfItemBean> getData() {
        return data;
    }
}
