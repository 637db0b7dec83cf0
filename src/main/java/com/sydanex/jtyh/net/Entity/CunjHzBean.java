/*
 * Response wrapper whose data list holds CunjHzItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CunjHzBean {

    private List<CunjHzItemBean> data;

    public List<CunjHzItemBean> getData() {
        return data;
    }
}
