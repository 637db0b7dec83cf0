/*
 * Holds a list of StxxGrItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class StxxGrBean {

    private List<StxxGrItemBean> data;

    public List<StxxGrItemBean> getData() {
        return data;
    }
}
