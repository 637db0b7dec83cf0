/*
 * Holds a single qr_code string, readable only through getQr_code.
 */
package com.sydanex.jtyh.net.Entity;

public class YsjsSaoBeiBean {

    private String qr_code;

    public String getQr_code() {
        return qr_code;
    }
}
