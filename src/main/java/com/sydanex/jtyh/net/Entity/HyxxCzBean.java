/*
 * Response wrapper whose data list holds HyxxCzItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class HyxxCzBean {

    private List<HyxxCzItemBean> data;

    public List<HyxxCzItemBean> getData() {
        return data;
    }
}
