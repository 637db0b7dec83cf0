/*
 * Holds a list of KouWItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class KouwBean {

    private List<KouWItemBean> data;

    public List<KouWItemBean> getData() {
        return data;
    }
}
