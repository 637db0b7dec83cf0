/*
 * Wrapper for a GgcxGrhzItemBean data list that can be both read and replaced through setData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GgcxGrhzBean {

    private List<GgcxGrhzItemBean> data;

    public List<GgcxGrhzItemBean> getData() {
        return data;
    }

    public void setData(List<GgcxGrhzItemBean> data) {
        this.data = data;
    }
}
