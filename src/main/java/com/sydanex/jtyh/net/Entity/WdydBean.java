/*
 * Holds a list of WdydItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WdydBean {

    private List<WdydItemBean> data;

    public List<WdydItemBean> getData() {
        return data;
    }
}
