/*
 * Holds a list of ZhfxStZbItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxStZbBean {

    private List<ZhfxStZbItemBean> data;

    public List<ZhfxStZbItemBean> getData() {
        return data;
    }
}
