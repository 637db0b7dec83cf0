/*
 * Wraps a list of WdfkBean fine records in a data field, which has package access and starts null.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WdfkDataBean {

    List<WdfkBean> data;

    public List<WdfkBean> getData() {
        return data;
    }

    public void setData(List<WdfkBean> data) {
        this.data = data;
    }
}
