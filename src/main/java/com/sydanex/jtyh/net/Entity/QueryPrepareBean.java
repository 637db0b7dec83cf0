/*
 * Holds twenty String values, all under snake_case names except typeMsg, each behind a
 * getter/setter pair that stores and returns the value unchanged. No field is parsed, so amounts
 * and times stay as text and every one reads null until set. Any comparison or arithmetic has to
 * convert the value first.
 */
package com.sydanex.jtyh.net.Entity;

public class QueryPrepareBean {
    /**
     * return_code and result_code are separate fields; nothing here derives one from the other or
     * checks them together.
     */
    private String return_code;
    /**
     * key_sign is held like any other String; this class computes or verifies nothing with it.
     */
    private String key_sign;
    private String pay_trace;
    private String end_time;
    /**
     * trade_state is free text here; no set of allowed values is enforced, so any String the
     * setter receives is kept.
     */
    private String trade_state;
    private String merchant_name;
    private String return_msg;
    /**
     * The identifiers (channel_order_no, channel_trade_no, out_trade_no, terminal_trace,
     * pay_trace) are independent fields; none is filled from another.
     */
    private String channel_order_no;
    /**
     * terminal_time, pay_time and end_time are each independent text; nothing orders or validates
     * them.
     */
    private String terminal_time;
    /**
     * typeMsg is the only camelCase name, so any mapper that pairs fields with keys by exact name
     * sees it spelled differently from the rest.
     */
    private String typeMsg;
    private String pay_time;
    private String channel_trade_no;
    private String out_trade_no;
    private String merchant_no;
    private String user_id;
    /**
     * total_fee is a String, so a value such as "100" is kept exactly as given with no rounding;
     * summing fees needs an explicit parse first.
     */
    private String total_fee;
    private String terminal_trace;
    private String result_code;
    private String pay_type;
    private String terminal_id;

    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getTypeMsg() {
        return typeMsg;
    }

    public void setTypeMsg(String typeMsg) {
        this.typeMsg = typeMsg;
    }

    public String getTrade_state() {
        return trade_state;
    }

    public void setTrade_state(String trade_state) {
        this.trade_state = trade_state;
    }

    public String getKey_sign() {
        return key_sign;
    }

    public void setKey_sign(String key_sign) {
        this.key_sign = key_sign;
    }

    public String getPay_trace() {
        return pay_trace;
    }

    public void setPay_trace(String pay_trace) {
        this.pay_trace = pay_trace;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public String getChannel_order_no() {
        return channel_order_no;
    }

    public void setChannel_order_no(String channel_order_no) {
        this.channel_order_no = channel_order_no;
    }

    public String getTerminal_time() {
        return terminal_time;
    }

    public void setTerminal_time(String terminal_time) {
        this.terminal_time = terminal_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getChannel_trade_no() {
        return channel_trade_no;
    }

    public void setChannel_trade_no(String channel_trade_no) {
        this.channel_trade_no = channel_trade_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getTerminal_trace() {
        return terminal_trace;
    }

    public void setTerminal_trace(String terminal_trace) {
        this.terminal_trace = terminal_trace;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getTerminal_id() {
        return terminal_id;
    }

    public void setTerminal_id(String terminal_id) {
        this.terminal_id = terminal_id;
    }
}
