/*
 * Holds a list of ZhfxZsItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxZsBean {

    private List<ZhfxZsItemBean> data;

    public List<ZhfxZsItemBean> getData() {
        return data;
    }
}
