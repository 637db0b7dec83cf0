/*
 * Carries an idx String and two lists: data of ZhfxStZbItemBean and data2 of ZhfxStGrItemBean.
 * Those two element types have the same three fields but are separate types. The lists are stored
 * by reference and start null.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxStHtmlBean {
    private List<ZhfxStZbItemBean> data;
    private List<ZhfxStGrItemBean> data2;
    private String idx;

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public List<ZhfxStZbItemBean> getData() {
        return data;
    }

    public void setData(List<ZhfxStZbItemBean> data) {
        this.data = data;
    }

    public List<ZhfxStGrItemBean> getData2() {
        return data2;
    }

    public void setData2(List<ZhfxStGrItemBean> data2) {
        this.data2 = data2;
    }
}
