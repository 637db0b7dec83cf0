/*
 * Wraps a single returnmsg string, null until set, with one getter and one setter.
 */
package com.sydanex.jtyh.net.Entity;

public class ParametersBean {
    private String returnmsg;

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }
}
