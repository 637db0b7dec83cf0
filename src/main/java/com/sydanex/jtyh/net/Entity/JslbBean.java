/*
 * Response wrapper whose data list holds JslbItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JslbBean {

    private List<JslbItemBean> data;

    public List<JslbItemBean> getData() {
        return data;
    }
}
