/*
 * Wraps a single list of JslbItemBean entries, which stays null until setData is called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JslbBean2 {

    private List<JslbItemBean> data;

    public List<JslbItemBean> getData() {
        return data;
    }

    public void setData(List<JslbItemBean> value) {
        this.data = value;
    }
}
