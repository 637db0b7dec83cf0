/*
 * Response wrapper whose data list holds FhxfItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FhxfBean {

    private List<FhxfItemBean> data;

    public List<FhxfItemBean> getData() {
        return data;
    }
}
