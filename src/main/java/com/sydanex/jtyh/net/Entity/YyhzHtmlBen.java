/*
 * Write-only holder of an int idx and a YyhzDayItemBean list stored as given; no getter reads
 * either back.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YyhzHtmlBen {

    private int idx;
    private List<YyhzDayItemBean> data;

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setData(List<YyhzDayItemBean> data) {
        this.data = data;
    }
}
