/*
 * Wrapper for a GgcxBmhzItemBean data list. Unlike most wrappers here, setData can replace that
 * list.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GgcxBmhzBean {

    private List<GgcxBmhzItemBean> data;

    public List<GgcxBmhzItemBean> getData() {
        return data;
    }

    public void setData(List<GgcxBmhzItemBean> data) {
        this.data = data;
    }
}
