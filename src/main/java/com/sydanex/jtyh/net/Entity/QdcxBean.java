/*
 * Holds a list of QdcItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class QdcxBean {

    private List<QdcItemBean> data;

    public List<QdcItemBean> getData() {
        return data;
    }
}
