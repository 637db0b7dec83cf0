/*
 * Groups a String xuhao with two lists of DfcxItemBean rows, zubie and geren, each behind a plain
 * getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DfcxHtmlBean {
    private String xuhao;
    /**
     * Both lists use the same row type and are stored as given, so either one may be null.
     */
    private List<DfcxItemBean> zubie;
    private List<DfcxItemBean> geren;

    public String getXuhao() {
        return xuhao;
    }

    public void setXuhao(String xuhao) {
        this.xuhao = xuhao;
    }

    public List<DfcxItemBean> getZubie() {
        return zubie;
    }

    public void setZubie(List<DfcxItemBean> zubie) {
        this.zubie = zubie;
    }

    public List<DfcxItemBean> getGeren() {
        return geren;
    }

    public void setGeren(List<DfcxItemBean> geren) {
        this.geren = geren;
    }
}
