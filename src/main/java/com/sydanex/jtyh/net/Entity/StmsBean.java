/*
 * Wraps a list of StmsItemBean; getData hands back the stored reference, which is null until
 * setData is called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class StmsBean {


    private List<StmsItemBean> data;

    public List<StmsItemBean> getData() {
        return data;
    }

    public void setData(List<StmsItemBean> data) {
        this.data = data;
    }
}
