/*
 * Holds a list of ZhfxDzItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxDzBean {

    private List<ZhfxDzItemBean> data;

    public List<ZhfxDzItemBean> getData() {
        return data;
    }
}
