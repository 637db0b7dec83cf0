/*
 * Response wrapper whose data list holds GzcxNotRecycleItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GzcxNotRecycleBean {

    private List<GzcxNotRecycleItemBean> data;

    public List<GzcxNotRecycleItemBean> getData() {
        return data;
    }
}
