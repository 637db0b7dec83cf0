/*
 * Response wrapper whose data list holds FxfxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FxfxBean {

    private List<FxfxItemBean> data;

    public List<FxfxItemBean> getData() {
        return data;
    }
}
