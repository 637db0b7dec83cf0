/*
 * Bundles seven parts of one combined result: lists of FxzgGbmyjydfdbfxBean, FxzgCqywcqhzBean,
 * FxzgCdywcdhzBean, YyekfsChartDataBean, MoreDataBean and YysjhzDataBean rows, plus a typeStr
 * string. All accessors just store and return references, so each list is shared with whoever set
 * it, and any list never set reads as null.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FxzgZhHtmlBean {
    /**
     * The java.util.List written out here is the same type as the imported List used below; both
     * spellings name one type.
     */
    private java.util.List<FxzgGbmyjydfdbfxBean> yejiData;
    private java.util.List<FxzgCqywcqhzBean> chuqinData;
    private java.util.List<FxzgCdywcdhzBean> chidaoData;
    private List<YyekfsChartDataBean> yyekfsChartData;
    private List<MoreDataBean> moreData;
    private List<YysjhzDataBean> yingyeshujuhuizong;
    /**
     * typeStr is a free string with no checked values, and nothing here ties it to which lists are
     * filled.
     */
    private String typeStr;

    public List<YysjhzDataBean> getYingyeshujuhuizong() {
        return yingyeshujuhuizong;
    }

    public void setYingyeshujuhuizong(List<YysjhzDataBean> yingyeshujuhuizong) {
        this.yingyeshujuhuizong = yingyeshujuhuizong;
    }

    public List<YyekfsChartDataBean> getYyekfsChartData() {
        return yyekfsChartData;
    }

    public void setYyekfsChartData(List<YyekfsChartDataBean> yyekfsChartData) {
        this.yyekfsChartData = yyekfsChartData;
    }

    public List<MoreDataBean> getMoreData() {
        return moreData;
    }

    public void setMoreData(List<MoreDataBean> moreData) {
        this.moreData = moreData;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public List<FxzgGbmyjydfdbfxBean> getYejiData() {
        return yejiData;
    }

    public void setYejiData(List<FxzgGbmyjydfdbfxBean> yejiData) {
        this.yejiData = yejiData;
    }

    public List<FxzgCqywcqhzBean> getChuqinData() {
        return chuqinData;
    }

    public void setChuqinData(List<FxzgCqywcqhzBean> chuqinData) {
        this.chuqinData = chuqinData;
    }

    public List<FxzgCdywcdhzBean> getChidaoData() {
        return chidaoData;
    }

    public void setChidaoData(List<FxzgCdywcdhzBean> chidaoData) {
        this.chidaoData = chidaoData;
    }
}
