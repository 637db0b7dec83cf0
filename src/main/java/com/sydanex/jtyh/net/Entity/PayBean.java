/*
 * Read-only pair of strings, result_code and return_code, each with its own getter.
 */
package com.sydanex.jtyh.net.Entity;

public class PayBean {

    private String result_code;
    private String return_code;

    public String getResult_code() {
        return result_code;
    }

    public String getReturn_code() {
        return return_code;
    }
}
