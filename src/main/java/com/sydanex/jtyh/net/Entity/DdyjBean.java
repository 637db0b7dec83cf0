/*
 * Response wrapper whose data list holds DdyjItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DdyjBean {

    private List<DdyjItemBean> data;

    public List<DdyjItemBean> getData() {
        return data;
    }
}
