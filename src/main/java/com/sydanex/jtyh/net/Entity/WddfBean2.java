/*
 * Pairs a riq string with a list of WddfItemBean rows; the two are set independently, so nothing
 * ties riq to the 日期 of each row.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WddfBean2 {

    private String riq;
    private List<WddfItemBean> data;

    public List<WddfItemBean> getData() {
        return data;
    }

    public void setData(List<WddfItemBean> data) {
        this.data = data;
    }

    public String getRiq() {
        return riq;
    }

    public void setRiq(String riq) {
        this.riq = riq;
    }


    public static class ParamBean {
    }


}
