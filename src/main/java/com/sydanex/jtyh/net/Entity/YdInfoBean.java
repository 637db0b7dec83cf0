/*
 * Wraps a response in two parts: a ParamBean holding one returnmsg string, and a list of
 * YdInfoItemBean rows under data. Either part is null until its setter runs, so callers check
 * both.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YdInfoBean {
    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    private List<YdInfoItemBean> data;

    public List<YdInfoItemBean> getData() {
        return data;
    }

    public void setData(List<YdInfoItemBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer YdInfoBean instance.
     */
    public static class ParamBean {
        private String returnmsg;

        public String getReturnmsg() {
            return returnmsg;
        }

        public void setReturnmsg(String returnmsg) {
            this.returnmsg = returnmsg;
        }
    }
}
