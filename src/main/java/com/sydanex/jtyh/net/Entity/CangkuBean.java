/*
 * Response wrapper whose data list holds CangkuItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CangkuBean {

    private List<CangkuItemBean> data;

    public List<CangkuItemBean> getData() {
        return data;
    }
}
