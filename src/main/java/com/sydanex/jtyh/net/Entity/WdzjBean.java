/*
 * Holds a list of WdzjItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WdzjBean {

    private List<WdzjItemBean> data;

    public List<WdzjItemBean> getData() {
        return data;
    }
}
