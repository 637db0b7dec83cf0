/*
 * Response wrapper whose data list holds FangtItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FangtBean {

    private List<FangtItemBean> data;

    public List<FangtItemBean> getData() {
        return data;
    }
}
