/*
 * Holds a list of ZscxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZscxBean {

    private List<ZscxItemBean> data;

    public List<ZscxItemBean> getData() {
        return data;
    }
}
