/*
 * Response wrapper whose data list holds HyxxXfItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class HyxxXfBean {

    private List<HyxxXfItemBean> data;

    public List<HyxxXfItemBean> getData() {
        return data;
    }
}
