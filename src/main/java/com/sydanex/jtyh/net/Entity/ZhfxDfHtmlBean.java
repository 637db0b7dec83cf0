/*
 * Groups a String idx with two lists: data of ZhfxBmdfItemBean rows and data2 of ZhfxGrdfItemBean
 * rows. Setters keep each list reference as passed rather than a copy, so later changes to that
 * list show through the getters. Unset lists are null.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxDfHtmlBean {
    private String idx;
    private List<ZhfxBmdfItemBean> data;
    private List<ZhfxGrdfItemBean> data2;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public List<ZhfxBmdfItemBean> getData() {
        return data;
    }

    public void setData(List<ZhfxBmdfItemBean> data) {
        this.data = data;
    }

    public List<ZhfxGrdfItemBean> getData2() {
        return data2;
    }

    public void setData2(List<ZhfxGrdfItemBean> data2) {
        this.data2 = data2;
    }


}
