/*
 * Response wrapper whose data list holds DfcxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DfcxBean {

    private List<DfcxItemBean> data;

    public List<DfcxItemBean> getData() {
        return data;
    }
}
