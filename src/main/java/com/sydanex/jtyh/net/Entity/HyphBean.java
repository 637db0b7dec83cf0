/*
 * Response wrapper whose data, an ArrayList, holds HyphItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.ArrayList;

public class HyphBean {

    private ArrayList<HyphItemBean> data;

    public ArrayList<HyphItemBean> getData() {
        return data;
    }
}
