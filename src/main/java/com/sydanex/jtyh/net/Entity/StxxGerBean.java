/*
 * Holds a list of StxxGeRItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class StxxGerBean {

    private List<StxxGeRItemBean> data;

    public List<StxxGeRItemBean> getData() {
        return data;
    }
}
