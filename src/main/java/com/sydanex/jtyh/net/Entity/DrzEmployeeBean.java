/*
 * Wraps a list of DrzEmployeeItemBean under the single property data; the list is null until set
 * and the getter returns the stored reference.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DrzEmployeeBean {
    private List<DrzEmployeeItemBean> data;

    public List<DrzEmployeeItemBean> getData() {
        return data;
    }

    public void setData(List<DrzEmployeeItemBean> data) {
        this.data = data;
    }
}
