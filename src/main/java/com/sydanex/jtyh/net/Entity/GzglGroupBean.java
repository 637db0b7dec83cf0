/*
 * Response wrapper whose data list holds GzglGroupItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GzglGroupBean {

    private List<GzglGroupItemBean> data;

    public List<GzglGroupItemBean> getData() {
        return data;
    }
}
