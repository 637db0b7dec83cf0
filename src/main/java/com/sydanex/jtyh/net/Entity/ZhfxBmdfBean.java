/*
 * Holds a list of ZhfxBmdfItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxBmdfBean {

    private List<ZhfxBmdfItemBean> data;

    public List<ZhfxBmdfItemBean> getData() {
        return data;
    }
}
