/*
 * Carries a list of KaifDixItemBean entries together with a ParamBean that holds a returnmsg
 * string; both are null until set.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class KaifDixBean {

    private List<KaifDixItemBean> data;

    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }


    public List<KaifDixItemBean> getData() {
        return data;
    }

    public void setData(List<KaifDixItemBean> value) {
        this.data = value;
    }

    /**
     * Declared as a static nested class, so a ParamBean can be built without an enclosing
     * KaifDixBean instance.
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
