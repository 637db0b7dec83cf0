/*
 * Wraps a list of PenaltyTypeBean under data; getData returns the stored list itself, which is
 * null until set.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class PenaltyTypeDataBean {
    private List<PenaltyTypeBean> data;
    public List<PenaltyTypeBean> getData() {
        return data;
    }

    public void setData(List<PenaltyTypeBean> data) {
        this.data = data;
    }
}
