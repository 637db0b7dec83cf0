/*
 * Write-only holder of a ZhfxDzItemBean list and a String idx; no getters, and idx is text here,
 * not an int.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxDzHtmlBean {

    private List<ZhfxDzItemBean> data;
    private String idx;

    public void setData(List<ZhfxDzItemBean> data) {
        this.data = data;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }
}
