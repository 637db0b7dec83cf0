/*
 * Wraps a list of ZfjlItemBean rows; the getter returns the stored list itself, which is null
 * until set.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZfjlBean {
    private List<ZfjlItemBean> data;

    public List<ZfjlItemBean> getData() {
        return data;
    }

    public void setData(List<ZfjlItemBean> data) {
        this.data = data;
    }
}
