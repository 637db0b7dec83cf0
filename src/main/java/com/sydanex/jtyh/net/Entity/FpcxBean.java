/*
 * Response wrapper whose data list holds FpcxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FpcxBean {

    private List<FpcxItemBean> data;

    public List<FpcxItemBean> getData() {
        return data;
    }
}
