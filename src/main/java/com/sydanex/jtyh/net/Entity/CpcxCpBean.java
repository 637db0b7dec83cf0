/*
 * Response wrapper whose data list holds CpcxCpItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CpcxCpBean {

    private List<CpcxCpItemBean> data;

    public List<CpcxCpItemBean> getData() {
        return data;
    }
}
