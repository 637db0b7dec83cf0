/*
 * Wraps the WorkReportsDetailItemBean rows in a field named data, null until setData is called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WorkReportsDetailBean {
    private List<WorkReportsDetailItemBean> data;

    public List<WorkReportsDetailItemBean> getData() {
        return data;
    }

    public void setData(List<WorkReportsDetailItemBean> data) {
        this.data = data;
    }
}
