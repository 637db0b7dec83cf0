/*
 * Response wrapper carrying both a single param object and a data list, each of the ParametersBean
 * type.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DazBean {

    private ParametersBean param;
    private List<ParametersBean> data;

    public ParametersBean getParam() {
        return param;
    }

    public List<ParametersBean> getData() {
        return data;
    }
}
