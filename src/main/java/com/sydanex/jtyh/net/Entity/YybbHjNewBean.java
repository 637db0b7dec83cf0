/*
 * Wraps a list of YybbHjNewItemBean rows; the getter returns the stored list itself, which is null
 * until set.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YybbHjNewBean {

    private List<YybbHjNewItemBean> data;

    public List<YybbHjNewItemBean> getData() {
        return data;
    }

    public void setData(List<YybbHjNewItemBean> data) {
        this.data = data;
    }
}
