/*
 * Response wrapper whose data list holds CzrzItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CzrzBean {

    private List<CzrzItemBean> data;

    public List<CzrzItemBean> getData() {
        return data;
    }
}
