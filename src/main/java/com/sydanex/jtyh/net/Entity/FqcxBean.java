/*
 * Response wrapper whose data list holds FqcxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FqcxBean {

    private List<FqcxItemBean> data;

    public List<FqcxItemBean> getData() {
        return data;
    }
}
