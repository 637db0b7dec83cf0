/*
 * Response wrapper whose data list holds CaiLeiItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CaiLeiBean {

    private List<CaiLeiItemBean> data;

    public List<CaiLeiItemBean> getData() {
        return data;
    }
}
