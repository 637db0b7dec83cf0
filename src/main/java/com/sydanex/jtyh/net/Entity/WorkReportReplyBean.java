/*
 * Wraps the WorkReportReplyItemBean rows in a field named data, null until setData is called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WorkReportReplyBean {
    private List<WorkReportReplyItemBean> data;

    public List<WorkReportReplyItemBean> getData() {
        return data;
    }

    public void setData(List<WorkReportReplyItemBean> data) {
        this.data = data;
    }
}
