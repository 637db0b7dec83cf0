/*
 * Groups six lists, each of a different element type, into one object with no logic between them.
 * Each list is null until its setter runs, so callers must check for null before iterating.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JsftChartBean {

    private List<JssrchartBean> jssr;

    private List<DfrzsdzHzItemBean> grdf;

    private List<QySsBean> qyss;

    private List<QykfzbBean> qykf;

    private List<FxSsBean> fxss;

    private List<FxkfzbBean> fxkfs;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's contents.
     */
    public List<JssrchartBean> getJssr() {
        return jssr;
    }

    public void setJssr(List<JssrchartBean> value) {
        this.jssr = value;
    }

    public List<DfrzsdzHzItemBean> getGrdf() {
        return grdf;
    }

    public void setGrdf(List<DfrzsdzHzItemBean> value) {
        this.grdf = value;
    }

    public List<QySsBean> getQyss() {
        return qyss;
    }

    public void setQyss(List<QySsBean> value) {
        this.qyss = value;
    }

    public List<QykfzbBean> getQykf() {
        return qykf;
    }

    public void setQykf(List<QykfzbBean> value) {
        this.qykf = value;
    }

    public List<FxSsBean> getFxss() {
        return fxss;
    }

    public void setFxss(List<FxSsBean> value) {
        this.fxss = value;
    }

    /**
     * This property is spelled fxkfs, with a trailing s, while its sibling qykf has none; code
     * that looks properties up by name must use these exact spellings.
     */
    public List<FxkfzbBean> getFxkfs() {
        return fxkfs;
    }

    public void setFxkfs(List<FxkfzbBean> value) {
        this.fxkfs = value;
    }
}
