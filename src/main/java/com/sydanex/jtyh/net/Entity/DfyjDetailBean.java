/*
 * Wraps a list of DfyjDetailItemBean rows. getData returns the stored list reference, which is
 * null until setData is called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DfyjDetailBean {
    private List<DfyjDetailItemBean> data;

    public List<DfyjDetailItemBean> getData() {
        return data;
    }

    public void setData(List<DfyjDetailItemBean> data) {
        this.data = data;
    }

}
