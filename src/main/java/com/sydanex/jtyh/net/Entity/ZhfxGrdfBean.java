/*
 * Holds a list of ZhfxGrdfItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxGrdfBean {

    private List<ZhfxGrdfItemBean> data;

    public List<ZhfxGrdfItemBean> getData() {
        return data;
    }
}
