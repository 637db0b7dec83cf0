/*
 * Bundles an idx String with three lists. data holds ZhfxFanghItemBean rows, while data2 and data3
 * both hold FhxfItemBean rows but are stored and returned separately. Each list is kept by
 * reference, not copied, and is null until its setter runs.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxFhHtmlBean {
    private String idx;
    private List<ZhfxFanghItemBean> data;
    private List<FhxfItemBean> data2;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public List<ZhfxFanghItemBean> getData() {
        return data;
    }

    public void setData(List<ZhfxFanghItemBean> data) {
        this.data = data;
    }

    public List<FhxfItemBean> getData2() {
        return data2;
    }

    public void setData2(List<FhxfItemBean> data2) {
        this.data2 = data2;
    }

    public List<FhxfItemBean> getData3() {
        return data3;
    }

    public void setData3(List<FhxfItemBean> data3) {
        this.data3 = data3;
    }

    /**
     * Declared after its accessors, which Java allows. It is null until setData3 runs.
     */
    private List<FhxfItemBean> data3;
}
