/*
 * Holds one ParametersBean in param, read through getParam; no setter.
 */
package com.sydanex.jtyh.net.Entity;

public class ZdhBean {

    private ParametersBean param;

    public ParametersBean getParam() {
        return param;
    }
}
