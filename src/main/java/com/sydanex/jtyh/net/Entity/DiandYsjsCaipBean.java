/*
 * Pairs a catory String with a list of DiandYsjsBean items, each behind a plain getter and setter.
 * The list is stored and returned as the same reference.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DiandYsjsCaipBean {
    private String catory;
    private List<DiandYsjsBean> list;

    public String getCatory() {
        return catory;
    }

    public void setCatory(String catory) {
        this.catory = catory;
    }

    public List<DiandYsjsBean> getList() {
        return list;
    }

    public void setList(List<DiandYsjsBean> list) {
        this.list = list;
    }
}
