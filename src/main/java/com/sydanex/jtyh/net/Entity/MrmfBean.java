/*
 * Holds a list of MrmfItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class MrmfBean {

    private List<MrmfItemBean> data;

    public List<MrmfItemBean> getData() {
        return data;
    }
}
