/*
 * Response wrapper whose data list holds JsftQxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JsftQxBean {

    private List<JsftQxItemBean> data;

    public List<JsftQxItemBean> getData() {
        return data;
    }
}
