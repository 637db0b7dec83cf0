/*
 * Response wrapper whose data list holds the parsed ParametersBean entries.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ApplyLeaveBean {

    private List<ParametersBean> data;

    public List<ParametersBean> getData() {
        return data;
    }
}
