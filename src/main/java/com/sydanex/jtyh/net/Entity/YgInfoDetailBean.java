/*
 * Holds a list of YgInfoDetailItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YgInfoDetailBean {

    private List<YgInfoDetailItemBean> data;

    public List<YgInfoDetailItemBean> getData() {
        return data;
    }
}
