/*
 * Extends BaseCodeResp and keeps its single WorkReportBean private; getData returns the reference
 * that setData last stored.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WorkReportBean;

/**
 * 工作简报列表
 */
public class WorkReportResp extends BaseCodeResp {

    private WorkReportBean  data;

    public WorkReportBean getData() {
        return data;
    }

    public void setData(WorkReportBean data) {
        this.data = data;
    }
}
