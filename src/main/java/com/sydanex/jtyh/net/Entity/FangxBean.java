/*
 * Response wrapper whose data list holds FangxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FangxBean {

    private List<FangxItemBean> data;

    public List<FangxItemBean> getData() {
        return data;
    }
}
