/*
 * Response wrapper whose data list holds GpmxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GpmxBean {

    private List<GpmxItemBean> data;

    public List<GpmxItemBean> getData() {
        return data;
    }
}
