/*
 * Response wrapper whose data list holds JflxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JflxBean {

    private List<JflxItemBean> data;

    public List<JflxItemBean> getData() {
        return data;
    }
}
