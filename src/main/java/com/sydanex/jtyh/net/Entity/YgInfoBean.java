/*
 * Holds a list of YgInfoItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YgInfoBean {

    private List<YgInfoItemBean> data;

    public List<YgInfoItemBean> getData() {
        return data;
    }
}
