/*
 * Response wrapper whose data list holds HujTypeItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class HujTypeBean {

    private List<HujTypeItemBean> data;

    public List<HujTypeItemBean> getData() {
        return data;
    }
}
