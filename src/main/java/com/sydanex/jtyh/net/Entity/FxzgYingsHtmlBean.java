/*
 * Collects five lists for one result: FxzgBmdfphBean rows, YyekfsChartDataBean points, and three
 * FxzgUniversalBean name-value lists. Each getter hands back the stored reference and each setter
 * keeps the caller's list, so no list is copied here.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FxzgYingsHtmlBean {


    private List<FxzgBmdfphBean> bmphfxtData;
    /**
     * The field and its accessors spell the name yyefxtDate, so anything binding by property name
     * must use that exact spelling rather than the Data ending of the sibling fields.
     */
    private List<YyekfsChartDataBean> yyefxtDate;
    private List<FxzgUniversalBean> gffxtData;
    private List<FxzgUniversalBean> pieCaiChart;
    private List<FxzgUniversalBean> pieFangChart;

    public List<FxzgBmdfphBean> getBmphfxtData() {
        return bmphfxtData;
    }

    public void setBmphfxtData(List<FxzgBmdfphBean> bmphfxtData) {
        this.bmphfxtData = bmphfxtData;
    }

    public List<YyekfsChartDataBean> getYyefxtDate() {
        return yyefxtDate;
    }

    public void setYyefxtDate(List<YyekfsChartDataBean> yyefxtDate) {
        this.yyefxtDate = yyefxtDate;
    }

    public List<FxzgUniversalBean> getGffxtData() {
        return gffxtData;
    }

    public void setGffxtData(List<FxzgUniversalBean> gffxtData) {
        this.gffxtData = gffxtData;
    }

    public List<FxzgUniversalBean> getPieCaiChart() {
        return pieCaiChart;
    }

    public void setPieCaiChart(List<FxzgUniversalBean> pieCaiChart) {
        this.pieCaiChart = pieCaiChart;
    }

    public List<FxzgUniversalBean> getPieFangChart() {
        return pieFangChart;
    }

    public void setPieFangChart(List<FxzgUniversalBean> pieFangChart) {
        this.pieFangChart = pieFangChart;
    }
}
