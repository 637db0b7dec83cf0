/*
 * Holds StxxItemBean rows in data, typed as ArrayList rather than List.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.ArrayList;

public class StxxBean {

    private ArrayList<StxxItemBean> data;

    public ArrayList<StxxItemBean> getData() {
        return data;
    }
}
