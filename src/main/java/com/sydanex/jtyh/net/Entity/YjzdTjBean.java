/*
 * Wraps a list of YjzdTjItemBean rows in one data field; it is null until setData is called, and
 * getData returns the same list object that was passed in.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YjzdTjBean {
    /**
     * Has no access modifier, so classes in the same package can read or replace it without the
     * accessors.
     */
    List<YjzdTjItemBean> data;

    public List<YjzdTjItemBean> getData() {
        return data;
    }

    public void setData(List<YjzdTjItemBean> data) {
        this.data = data;
    }
}
