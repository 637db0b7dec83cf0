/*
 * Holds a list of WddfItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WddfBean {

    private List<WddfItemBean> data;

    public List<WddfItemBean> getData() {
        return data;
    }
}
