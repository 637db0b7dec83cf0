/*
 * Pairs a clmc String with a list of JslbItemBean entries; both stay null until their setters run.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JslbItemBean2 {
    private String clmc;
    private List<JslbItemBean> data;

    public List<JslbItemBean> getData() {
        return data;
    }

    public void setData(List<JslbItemBean> data) {
        this.data = data;
    }

    public String getClmc() {
        return clmc;
    }

    public void setClmc(String clmc) {
        this.clmc = clmc;
    }
}
