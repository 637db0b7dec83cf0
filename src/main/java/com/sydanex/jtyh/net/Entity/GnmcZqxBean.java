/*
 * Response wrapper whose data list holds GnmcZqxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GnmcZqxBean {

    private List<GnmcZqxItemBean> data;

    public List<GnmcZqxItemBean> getData() {
        return data;
    }
}
