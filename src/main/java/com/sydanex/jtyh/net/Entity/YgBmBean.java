/*
 * Holds a list of YgBmItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class YgBmBean {

    private List<YgBmItemBean> data;

    public List<YgBmItemBean> getData() {
        return data;
    }
}
