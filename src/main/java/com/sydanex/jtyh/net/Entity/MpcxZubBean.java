/*
 * Holds a list of MpcxZubItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class MpcxZubBean {

    private List<MpcxZubItemBean> data;

    public List<MpcxZubItemBean> getData() {
        return data;
    }
}
