/*
 * Holds a list of XfcxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class XfcxBean {

    private List<XfcxItemBean> data;

    public List<XfcxItemBean> getData() {
        return data;
    }
}
