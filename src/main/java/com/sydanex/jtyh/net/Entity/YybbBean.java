/*
 * Holds a list of YybbItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YybbBean {

    private List<YybbItemBean> data;

    public List<YybbItemBean> getData() {
        return data;
    }
}
