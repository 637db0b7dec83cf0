/*
 * Holds a list of ZdmxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZdmxBean {

    private List<ZdmxItemBean> data;

    public List<ZdmxItemBean> getData() {
        return data;
    }
}
