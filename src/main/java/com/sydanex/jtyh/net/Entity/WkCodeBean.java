/*
 * Holds a nested ParamBean in param, whose only field is a code string read through getCode.
 */
package com.sydanex.jtyh.net.Entity;

public class WkCodeBean {

    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public static class ParamBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
