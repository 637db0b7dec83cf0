/*
 * Holds a list of MpcxZbmxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class MpcxZbmxBean {

    private List<MpcxZbmxItemBean> data;

    public List<MpcxZbmxItemBean> getData() {
        return data;
    }
}
