/*
 * Pairs a ParamBean holding one pss string with a list of TaocItemBean; both references are
 * returned as stored and are null until set.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class TaocBean {

    private ParamBean param;
    private List<TaocItemBean> data;

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public List<TaocItemBean> getData() {
        return data;
    }

    public void setData(List<TaocItemBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a TaocBean instance.
     */
    public static class ParamBean {

        private String pss;

        public String getPss() {
            return pss;
        }

        public void setPss(String pss) {
            this.pss = pss;
        }
    }
}
