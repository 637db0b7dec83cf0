/*
 * Carries one boolean flag; under JavaBeans rules its accessors isCheckSms() and setCheckSms name
 * the property checkSms, and the flag is false until set.
 */
package com.sydanex.jtyh.net.Entity;

public class WineParametersBean {

    /**
     * isCheckSms : true
     */
    private boolean isCheckSms;


    public boolean isCheckSms() {
        return isCheckSms;
    }

    public void setCheckSms(boolean checkSms) {
        isCheckSms = checkSms;
    }
}
