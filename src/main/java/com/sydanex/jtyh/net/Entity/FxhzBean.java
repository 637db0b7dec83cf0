/*
 * Response wrapper whose data list holds FxhzItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FxhzBean {

    private List<FxhzItemBean> data;

    public List<FxhzItemBean> getData() {
        return data;
    }
}
