/*
 * Holds a list of YjzdItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YjzdBean {

    private List<YjzdItemBean> data;

    public List<YjzdItemBean> getData() {
        return data;
    }
}
