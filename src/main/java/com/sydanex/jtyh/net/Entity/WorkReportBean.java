/*
 * Wraps the WorkReportItemBean rows in a field named data, which stays null until setData is
 * called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WorkReportBean {
    private List<WorkReportItemBean> data;

    public List<WorkReportItemBean> getData() {
        return data;
    }

    public void setData(List<WorkReportItemBean> data) {
        this.data = data;
    }
}
