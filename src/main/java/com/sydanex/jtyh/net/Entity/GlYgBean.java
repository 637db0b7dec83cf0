/*
 * Response wrapper whose data list holds GlYgItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GlYgBean {

    private List<GlYgItemBean> data;

    public List<GlYgItemBean> getData() {
        return data;
    }
}
