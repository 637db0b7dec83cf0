/*
 * Holds a ParametersBean in param beside a list of ZsqqItemBean rows in data, both read-only.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ZsqqBean {

    private ParametersBean param;
    private List<ZsqqItemBean> data;

    public ParametersBean getParam() {
        return param;
    }

    public List<ZsqqItemBean> getData() {
        return data;
    }
}
