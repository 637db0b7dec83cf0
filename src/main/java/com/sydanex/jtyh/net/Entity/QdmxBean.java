/*
 * Holds a list of QdmxItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class QdmxBean {

    private List<QdmxItemBean> data;

    public List<QdmxItemBean> getData() {
        return data;
    }
}
