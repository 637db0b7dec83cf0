/*
 * Wraps a list of per-department staffing rows in a data field, which stays null until setData
 * runs.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WaitOnStageBean {


    private List<WaitOnStageItemBean> data;

    public List<WaitOnStageItemBean> getData() {
        return data;
    }

    public void setData(List<WaitOnStageItemBean> data) {
        this.data = data;
    }
}
