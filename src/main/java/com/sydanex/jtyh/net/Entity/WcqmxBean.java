/*
 * Wraps a list of staff rows carrying 小费 and 台费 amounts in a data field, which stays null until
 * setData is called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WcqmxBean {


    private List<WcqmxItemBean> data;


    public List<WcqmxItemBean> getData() {
        return data;
    }

    public void setData(List<WcqmxItemBean> data) {
        this.data = data;
    }
}
