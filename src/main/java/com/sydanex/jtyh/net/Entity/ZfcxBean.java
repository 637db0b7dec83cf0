/*
 * Holds a list of ZfcxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZfcxBean {

    private List<ZfcxItemBean> data;

    public List<ZfcxItemBean> getData() {
        return data;
    }
}
