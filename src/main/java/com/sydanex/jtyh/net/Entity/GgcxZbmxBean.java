/*
 * Response wrapper whose data list holds GgcxZbmxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GgcxZbmxBean {

    private List<GgcxZbmxItemBean> data;

    public List<GgcxZbmxItemBean> getData() {
        return data;
    }
}
