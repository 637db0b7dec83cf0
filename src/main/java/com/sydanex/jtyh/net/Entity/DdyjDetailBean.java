/*
 * Wraps a list of DdyjDetailItemBean rows. getData returns the stored list reference, which is
 * null until setData is called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DdyjDetailBean {
    private List<DdyjDetailItemBean> data;

    public List<DdyjDetailItemBean> getData() {
        return data;
    }

    public void setData(List<DdyjDetailItemBean> data) {
        this.data = data;
    }

}
