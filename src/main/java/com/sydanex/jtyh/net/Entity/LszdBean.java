/*
 * Holds a list of LszdItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class LszdBean {

    private List<LszdItemBean> data;

    public List<LszdItemBean> getData() {
        return data;
    }
}
