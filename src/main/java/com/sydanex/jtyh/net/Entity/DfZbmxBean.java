/*
 * Response wrapper whose data list holds DfZbmxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DfZbmxBean {

    private List<DfZbmxItemBean> data;

    public List<DfZbmxItemBean> getData() {
        return data;
    }
}
