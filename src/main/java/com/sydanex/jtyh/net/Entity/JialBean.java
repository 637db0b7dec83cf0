/*
 * Response wrapper whose data list holds JialItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JialBean {

    private List<JialItemBean> data;

    public List<JialItemBean> getData() {
        return data;
    }
}
