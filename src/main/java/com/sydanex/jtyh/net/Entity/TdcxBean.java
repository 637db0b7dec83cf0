/*
 * Holds a list of TdcxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class TdcxBean {

    private List<TdcxItemBean> data;

    public List<TdcxItemBean> getData() {
        return data;
    }
}
