/*
 * Groups four lists for one result: tabData rows, kaitaiData chart points, and two lists of
 * FxzgGbmyjydfdbfxBean, dingfangData and tuidingData. Each getter returns the stored list itself
 * and each setter keeps the given reference, so the holder and its caller share one list.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FxzgDfHtmlBean {




    private List<YysjhzDataBean> tabData;
    private List<YyekfsChartDataBean> kaitaiData;
    /**
     * dingfangData and tuidingData share an element type, so the same row-handling code can read
     * either list.
     */
    private List<FxzgGbmyjydfdbfxBean> dingfangData;
    private List<FxzgGbmyjydfdbfxBean> tuidingData;

    public List<YysjhzDataBean> getTabData() {
        return tabData;
    }

    public void setTabData(List<YysjhzDataBean> tabData) {
        this.tabData = tabData;
    }

    public List<YyekfsChartDataBean> getKaitaiData() {
        return kaitaiData;
    }

    public void setKaitaiData(List<YyekfsChartDataBean> kaitaiData) {
        this.kaitaiData = kaitaiData;
    }

    public List<FxzgGbmyjydfdbfxBean> getDingfangData() {
        return dingfangData;
    }

    public void setDingfangData(List<FxzgGbmyjydfdbfxBean> dingfangData) {
        this.dingfangData = dingfangData;
    }

    public List<FxzgGbmyjydfdbfxBean> getTuidingData() {
        return tuidingData;
    }

    public void setTuidingData(List<FxzgGbmyjydfdbfxBean> tuidingData) {
        this.tuidingData = tuidingData;
    }
}
