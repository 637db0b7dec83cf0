/*
 * Holds a list of ZdsyItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZdsyBean {

    private List<ZdsyItemBean> data;

    public List<ZdsyItemBean> getData() {
        return data;
    }
}
