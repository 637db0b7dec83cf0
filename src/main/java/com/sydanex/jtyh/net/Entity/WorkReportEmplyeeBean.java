/*
 * Wraps a list of WorkReportEmployeeItemBean; the field has package access, so classes in this
 * package can read or replace it without the accessors.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WorkReportEmplyeeBean {
    List<WorkReportEmployeeItemBean> data;

    public List<WorkReportEmployeeItemBean> getData() {
        return data;
    }

    public void setData(List<WorkReportEmployeeItemBean> data) {
        this.data = data;
    }
}
