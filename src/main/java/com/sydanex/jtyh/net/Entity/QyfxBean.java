/*
 * Holds a list of QyfxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class QyfxBean {

    private List<QyfxItemBean> data;

    public List<QyfxItemBean> getData() {
        return data;
    }
}
