/*
 * Holds a list of MpcxGerItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class MpcxGerBean {

    private List<MpcxGerItemBean> data;

    public List<MpcxGerItemBean> getData() {
        return data;
    }
}
