/*
 * Response wrapper whose data list holds DfrzsdzHzItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DfrzsdzHzBean {

    private List<DfrzsdzHzItemBean> data;

    public List<DfrzsdzHzItemBean> getData() {
        return data;
    }
}
