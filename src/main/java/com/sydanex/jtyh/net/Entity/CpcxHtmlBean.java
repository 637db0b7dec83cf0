/*
 * Setter-only holder of an idx string and a CpcxHtmlItemBean list. It has no getters, so its
 * content is read by reflection.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CpcxHtmlBean {

    private String idx;
    private List<CpcxHtmlItemBean> lists;

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setLists(List<CpcxHtmlItemBean> lists) {
        this.lists = lists;
    }
}
