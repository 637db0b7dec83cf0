/*
 * Holds KhGlItemBean rows in data, typed as ArrayList rather than List, read via getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.ArrayList;

public class KhGlBean {

    private ArrayList<KhGlItemBean> data;

    public ArrayList<KhGlItemBean> getData() {
        return data;
    }
}
