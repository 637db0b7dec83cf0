/*
 * Holds a nested ParamBean in param, whose only field is a sret string read through getSret.
 */
package com.sydanex.jtyh.net.Entity;

public class YyrqBean {

    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public static class ParamBean {
        private String sret;

        public String getSret() {
            return sret;
        }
    }
}
