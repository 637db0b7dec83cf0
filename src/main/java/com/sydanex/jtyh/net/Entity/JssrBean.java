/*
 * Response wrapper whose data list holds JssrItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JssrBean {

    private List<JssrItemBean> data;

    public List<JssrItemBean> getData() {
        return data;
    }
}
