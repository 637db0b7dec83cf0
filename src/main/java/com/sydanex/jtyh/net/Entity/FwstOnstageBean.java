/*
 * Pairs a String onStageType with a boolean ischecked flag, each with a plain getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class FwstOnstageBean {

    private String onStageType;
    /**
     * Starts as false in every new instance, so unchecked is the default state until
     * setIschecked(true) runs.
     */
    private boolean ischecked;

    public String getOnStageType() {
        return onStageType;
    }

    public void setOnStageType(String onStageType) {
        this.onStageType = onStageType;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
