/*
 * Wraps a single list of WorkBenchBean entries; the getter returns the stored list itself, or null
 * before setWorkbench runs.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WorkBenchDataBean {
    private List<WorkBenchBean> workbench;

    public List<WorkBenchBean> getWorkbench() {
        return workbench;
    }

    public void setWorkbench(List<WorkBenchBean> workbench) {
        this.workbench = workbench;
    }
}
