/*
 * Response wrapper whose data list holds CunjItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CunJBean {

    private List<CunjItemBean> data;

    public List<CunjItemBean> getData() {
        return data;
    }
}
