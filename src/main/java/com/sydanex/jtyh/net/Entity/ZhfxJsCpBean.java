/*
 * Holds a list of ZhfxJsCpItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxJsCpBean {

    private List<ZhfxJsCpItemBean> data;

    public List<ZhfxJsCpItemBean> getData() {
        return data;
    }
}
