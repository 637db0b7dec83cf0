/*
 * Write-only holder of two lists, data of ZhfxJsItemBean and data2 of ZhfxJsCpItemBean, plus a
 * String idx; the class has setters only, each storing what it is given.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxJiusHtmlBean {

    private List<ZhfxJsItemBean> data;
    private List<ZhfxJsCpItemBean> data2;
    private String idx;

    public void setData(List<ZhfxJsItemBean> data) {
        this.data = data;
    }

    public void setData2(List<ZhfxJsCpItemBean> data2) {
        this.data2 = data2;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }
}
