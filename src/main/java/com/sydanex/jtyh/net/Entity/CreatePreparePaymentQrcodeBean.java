/*
 * Read-only result of creating a payment QR code: merchant number, QR code content, terminal time
 * and terminal trace. The snake_case field names are the keys under default field mapping.
 */
package com.sydanex.jtyh.net.Entity;

public class CreatePreparePaymentQrcodeBean {

    private String merchant_no;
    private String qr_code;
    private String terminal_time;
    private String terminal_trace;

    public String getMerchant_no() {
        return merchant_no;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getTerminal_time() {
        return terminal_time;
    }

    public String getTerminal_trace() {
        return terminal_trace;
    }
}
