/*
 * Holds a list of QyhzItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class QyhzBean {

    private List<QyhzItemBean> data;

    public List<QyhzItemBean> getData() {
        return data;
    }
}
