/*
 * Response wrapper whose data list holds DqyyhItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DqyyhzBean {

    private List<DqyyhItemBean> data;

    public List<DqyyhItemBean> getData() {
        return data;
    }
}
