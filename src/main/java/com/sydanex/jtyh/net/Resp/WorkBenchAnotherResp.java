/*
 * Extends BaseResp and keeps its WorkBenchAnotherDataBean list private behind getData and setData;
 * setData stores the caller's list itself, so later changes to it show through getData.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WorkBenchAnotherDataBean;

import java.util.List;

public class WorkBenchAnotherResp extends BaseResp {

    private List<WorkBenchAnotherDataBean> Data;

    public List<WorkBenchAnotherDataBean> getData() {
        return Data;
    }

    public void setData(List<WorkBenchAnotherDataBean> data) {
        Data = data;
    }
}
