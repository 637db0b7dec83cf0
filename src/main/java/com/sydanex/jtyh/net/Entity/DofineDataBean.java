/*
 * Wraps one ParametersBean in a package-private field with a getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class DofineDataBean {
    ParametersBean param;

    public ParametersBean getParam() {
        return param;
    }

    public void setParam(ParametersBean param) {
        this.param = param;
    }
}
