/*
 * Holds a list of SbxxZbmxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class SbxxZbmxBean {

    private List<SbxxZbmxItemBean> data;

    public List<SbxxZbmxItemBean> getData() {
        return data;
    }
}
