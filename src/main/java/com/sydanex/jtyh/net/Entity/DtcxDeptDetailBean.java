/*
 * Wraps a list of DtcxDeptDetailtemBean under the property data; the list starts null and the
 * getter returns the stored reference.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DtcxDeptDetailBean {
    private List<DtcxDeptDetailtemBean> data;

    public List<DtcxDeptDetailtemBean> getData() {
        return data;
    }

    public void setData(List<DtcxDeptDetailtemBean> data) {
        this.data = data;
    }

}
