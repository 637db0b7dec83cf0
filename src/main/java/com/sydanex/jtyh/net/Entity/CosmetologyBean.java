/*
 * Response wrapper whose data list holds MrItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CosmetologyBean {

    private List<MrItemBean> data;

    public List<MrItemBean> getData() {
        return data;
    }
}
