/*
 * Wraps one eventNo, kept as a String because the 21-digit sample exceeds the 19 digits a long can
 * hold.
 */
package com.sydanex.jtyh.net.Entity;

public class ApprovalParametersBean {


    /**
     * eventNo : 220704143239603320002
     */

    private String eventNo;

    public String getEventNo() {
        return eventNo;
    }

    public void setEventNo(String eventNo) {
        this.eventNo = eventNo;
    }
}
