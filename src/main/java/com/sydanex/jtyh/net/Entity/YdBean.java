/*
 * Holds a list of YdItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YdBean {

    private List<YdItemBean> data;

    public List<YdItemBean> getData() {
        return data;
    }
}
