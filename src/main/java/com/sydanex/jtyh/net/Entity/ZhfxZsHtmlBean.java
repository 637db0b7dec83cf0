/*
 * Write-only holder of a ZhfxZsItemBean list and a String idx; no getter reads either back.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxZsHtmlBean {

    private List<ZhfxZsItemBean> data;
    private String idx;

    public void setData(List<ZhfxZsItemBean> data) {
        this.data = data;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }
}
