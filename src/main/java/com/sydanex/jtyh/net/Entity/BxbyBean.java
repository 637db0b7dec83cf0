/*
 * Carries four String fields: pinm, shul, beiz and ftmc. Each is read and written directly by its
 * getter and setter. shul is a String, so a numeric value stays text and is neither checked nor
 * parsed here.
 */
package com.sydanex.jtyh.net.Entity;

public class BxbyBean {
    private String pinm;

    public String getPinm() {
        return pinm;
    }

    public void setPinm(String pinm) {
        this.pinm = pinm;
    }

    private String shul;

    public String getShul() {
        return shul;
    }

    public void setShul(String shul) {
        this.shul = shul;
    }

    private String beiz;

    public String getBeiz() {
        return beiz;
    }

    public void setBeiz(String beiz) {
        this.beiz = beiz;
    }

    private String ftmc;

    public String getFtmc() {
        return ftmc;
    }

    public void setFtmc(String ftmc) {
        this.ftmc = ftmc;
    }
}
