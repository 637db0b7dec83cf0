/*
 * Wraps ordered-item rows in a concrete ArrayList, so setData takes only an ArrayList.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.ArrayList;

public class WdzsBean {


    private ArrayList<WdzsItemBean> data;


    public ArrayList<WdzsItemBean> getData() {
        return data;
    }

    public void setData(ArrayList<WdzsItemBean> data) {
        this.data = data;
    }
}
