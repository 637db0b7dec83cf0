/*
 * Holds a list of ZhfxFanghItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxFanghBean {

    private List<ZhfxFanghItemBean> data;

    public List<ZhfxFanghItemBean> getData() {
        return data;
    }
}
