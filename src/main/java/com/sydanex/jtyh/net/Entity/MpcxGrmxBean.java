/*
 * Holds a list of MpcxGrmxItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class MpcxGrmxBean {

    private List<MpcxGrmxItemBean> data;

    public List<MpcxGrmxItemBean> getData() {
        return data;
    }
}
