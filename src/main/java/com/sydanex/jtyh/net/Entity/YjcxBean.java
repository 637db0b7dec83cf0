/*
 * Holds a list of YjcxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YjcxBean {

    private List<YjcxItemBean> data;

    public List<YjcxItemBean> getData() {
        return data;
    }
}
