/*
 * Response wrapper whose data, an ArrayList, holds BycxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.ArrayList;

public class BycxBean {

    private ArrayList<BycxItemBean> data;

    public ArrayList<BycxItemBean> getData() {
        return data;
    }
}
