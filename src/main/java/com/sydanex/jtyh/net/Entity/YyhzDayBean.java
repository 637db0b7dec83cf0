/*
 * Holds a list of YyhzDayItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YyhzDayBean {

    private List<YyhzDayItemBean> data;

    public List<YyhzDayItemBean> getData() {
        return data;
    }
}
