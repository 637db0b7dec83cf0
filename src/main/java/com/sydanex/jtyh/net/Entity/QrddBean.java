/*
 * Bundles an int count, one JslbItemBean, a list of TaocItemBean and three Strings under plain
 * accessors.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class QrddBean {
    private int shul;
    private JslbItemBean data;
    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getTaocItemBeans.
     */
    private List<TaocItemBean> taocItemBeans;
    private String kouw;
    private String sfm;
    private String isTc;

    public int getShul() {
        return shul;
    }

    public void setShul(int shul) {
        this.shul = shul;
    }

    public JslbItemBean getData() {
        return data;
    }

    public void setData(JslbItemBean data) {
        this.data = data;
    }

    /**
     * Despite the "is" prefix, this returns the stored String, not a boolean, and is null until
     * setTc runs.
     */
    public String isTc() {
        return isTc;
    }

    public void setTc(String tc) {
        isTc = tc;
    }

    public List<TaocItemBean> getTaocItemBeans() {
        return taocItemBeans;
    }

    public void setTaocItemBeans(List<TaocItemBean> taocItemBeans) {
        this.taocItemBeans = taocItemBeans;
    }

    public String getKouw() {
        return kouw;
    }

    public void setKouw(String kouw) {
        this.kouw = kouw;
    }

    public String getSfm() {
        return sfm;
    }

    public void setSfm(String sfm) {
        this.sfm = sfm;
    }
}
