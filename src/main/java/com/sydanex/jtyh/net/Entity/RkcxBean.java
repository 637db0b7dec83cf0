/*
 * Holds RkcxItemBean rows in data, typed as ArrayList rather than List.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.ArrayList;

public class RkcxBean {

    private ArrayList<RkcxItemBean> data;

    public ArrayList<RkcxItemBean> getData() {
        return data;
    }
}
