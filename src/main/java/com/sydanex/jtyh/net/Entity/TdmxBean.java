/*
 * Holds a list of TdmxItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class TdmxBean {

    private List<TdmxItemBean> data;

    public List<TdmxItemBean> getData() {
        return data;
    }
}
