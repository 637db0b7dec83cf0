/*
 * Extends BaseCodeResp, a third base type, and holds one WorkReportEmplyeeBean in lowercase data.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WorkReportEmplyeeBean;

/**
 * 工作汇报固定员工
 */

public class WorkReportEmployeeResp extends BaseCodeResp {
    public WorkReportEmplyeeBean data;
}
