/*
 * Response wrapper whose data list holds CdfkItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CdfkBean {

    private List<CdfkItemBean> data;

    public List<CdfkItemBean> getData() {
        return data;
    }
}
