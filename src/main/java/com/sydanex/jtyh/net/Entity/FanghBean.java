/*
 * Response wrapper whose data list holds FanghItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FanghBean {

    private List<FanghItemBean> data;

    public List<FanghItemBean> getData() {
        return data;
    }
}
