/*
 * Holds a single function name that can be both read and replaced.
 */
package com.sydanex.jtyh.net.Entity;

public class DutyRoomFunctionBean {

    private String funName;

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }
}
