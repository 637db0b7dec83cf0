/*
 * Holds a list of ZhfxStGrItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZhfxStGrBean {

    private List<ZhfxStGrItemBean> data;

    public List<ZhfxStGrItemBean> getData() {
        return data;
    }
}
