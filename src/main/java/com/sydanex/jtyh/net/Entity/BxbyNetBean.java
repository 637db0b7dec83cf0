/*
 * Response wrapper carrying a single ParametersBean under the key param.
 */
package com.sydanex.jtyh.net.Entity;

public class BxbyNetBean {

    private ParametersBean param;

    public ParametersBean getParam() {
        return param;
    }
}
