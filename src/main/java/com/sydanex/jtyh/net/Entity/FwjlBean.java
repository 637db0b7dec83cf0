/*
 * Wraps a list of FwjlItemBean records behind one data property, which stays null until setData is
 * called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FwjlBean {
    private List<FwjlItemBean> data;

    /**
     * Returns the stored list itself, so callers that modify it modify this bean.
     */
    public List<FwjlItemBean> getData() {
        return data;
    }

    public void setData(List<FwjlItemBean> data) {
        this.data = data;
    }
}
