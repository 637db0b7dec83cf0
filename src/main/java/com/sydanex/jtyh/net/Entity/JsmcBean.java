/*
 * Response wrapper whose data list holds JsmcItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JsmcBean {

    private List<JsmcItemBean> data;

    public List<JsmcItemBean> getData() {
        return data;
    }
}
