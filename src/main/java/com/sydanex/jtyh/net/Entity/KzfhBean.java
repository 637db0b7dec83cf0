/*
 * Holds a list of KzfhItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class KzfhBean {

    private List<KzfhItemBean> data;

    public List<KzfhItemBean> getData() {
        return data;
    }
}
