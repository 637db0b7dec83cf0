/*
 * Response wrapper whose data list holds BymxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class BymxBean {

    private List<BymxItemBean> data;

    public List<BymxItemBean> getData() {
        return data;
    }
}
