/*
 * Holds a list of XfjlItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class XfjlBean {

    private List<XfjlItemBean> data;

    public List<XfjlItemBean> getData() {
        return data;
    }
}
