/*
 * Holds a list of KqcxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class KqcxBean {

    private List<KqcxItemBean> data;

    public List<KqcxItemBean> getData() {
        return data;
    }
}
