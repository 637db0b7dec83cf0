/*
 * Response wrapper whose data list holds CpcxClmxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CpcxClmxBean {

    private List<CpcxClmxItemBean> data;

    public List<CpcxClmxItemBean> getData() {
        return data;
    }
}
