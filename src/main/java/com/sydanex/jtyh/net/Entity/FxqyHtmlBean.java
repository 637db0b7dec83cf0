/*
 * Bundles an idx string with two row lists, data and data2, behind plain accessors.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FxqyHtmlBean {

    private String idx;
    private List<FxfxItemBean> data;
    private List<QyfxItemBean> data2;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public List<FxfxItemBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getData; setData2 behaves the same way.
     */
    public void setData(List<FxfxItemBean> data) {
        this.data = data;
    }

    public List<QyfxItemBean> getData2() {
        return data2;
    }

    public void setData2(List<QyfxItemBean> data2) {
        this.data2 = data2;
    }
}
