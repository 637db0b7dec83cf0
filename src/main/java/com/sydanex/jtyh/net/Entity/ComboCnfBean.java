/*
 * Holds a two-field result, an int pss and a String returnmsg, through plain accessors with no
 * logic.
 */
package com.sydanex.jtyh.net.Entity;

public class ComboCnfBean {

    private int pss;
    private String returnmsg;

    public int getPss() {
        return pss;
    }

    public void setPss(int pss) {
        this.pss = pss;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }
}
