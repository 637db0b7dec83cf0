/*
 * Holds a list of ZhfxJsItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxJsBean {

    private List<ZhfxJsItemBean> data;

    public List<ZhfxJsItemBean> getData() {
        return data;
    }
}
