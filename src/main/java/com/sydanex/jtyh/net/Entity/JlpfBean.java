/*
 * Response wrapper whose data list holds JlpfItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JlpfBean {

    private List<JlpfItemBean> data;

    public List<JlpfItemBean> getData() {
        return data;
    }
}
