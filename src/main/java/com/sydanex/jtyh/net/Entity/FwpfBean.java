/*
 * Response wrapper whose data list holds FwpfItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FwpfBean {

    private List<FwpfItemBean> data;

    public List<FwpfItemBean> getData() {
        return data;
    }
}
