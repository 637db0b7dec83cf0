/*
 * Holds PfmxItemBean rows in data, typed as ArrayList rather than List.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.ArrayList;

public class PfmxBean {

    private ArrayList<PfmxItemBean> data;

    public ArrayList<PfmxItemBean> getData() {
        return data;
    }
}
