/*
 * Holds a list of ZsmxItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZsmxBean {

    private List<ZsmxItemBean> data;

    public List<ZsmxItemBean> getData() {
        return data;
    }
}
