/*
 * Holds a list of QyItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class QyBean {

    private List<QyItemBean> data;

    public List<QyItemBean> getData() {
        return data;
    }
}
