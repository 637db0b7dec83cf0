/*
 * Holds a list of QjcxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class QjcxBean {

    private List<QjcxItemBean> data;

    public List<QjcxItemBean> getData() {
        return data;
    }
}
