/*
 * Holds a list of WorkGroupMenuItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WorkGroupMenuBean {

    private List<WorkGroupMenuItemBean> data;

    public List<WorkGroupMenuItemBean> getData() {
        return data;
    }
}
