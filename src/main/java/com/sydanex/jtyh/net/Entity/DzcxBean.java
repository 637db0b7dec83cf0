/*
 * Response wrapper whose data list holds DzcxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DzcxBean {

    private List<DzcxItemBean> data;

    public List<DzcxItemBean> getData() {
        return data;
    }
}
