/*
 * Response wrapper whose data list holds JsftBmhzItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JsftBmhzBean {

    private List<JsftBmhzItemBean> data;

    public List<JsftBmhzItemBean> getData() {
        return data;
    }
}
