/*
 * Response wrapper whose data list holds FqjlItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FqjlBean {

    private List<FqjlItemBean> data;

    public List<FqjlItemBean> getData() {
        return data;
    }
}
