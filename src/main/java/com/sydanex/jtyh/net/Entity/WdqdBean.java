/*
 * Wraps attendance rows in a concrete ArrayList, so setData accepts only an ArrayList and not any
 * other List.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.ArrayList;

public class WdqdBean {

    private ArrayList<WdqdItemBean> data;

    public ArrayList<WdqdItemBean> getData() {
        return data;
    }

    public void setData(ArrayList<WdqdItemBean> data) {
        this.data = data;
    }
}
