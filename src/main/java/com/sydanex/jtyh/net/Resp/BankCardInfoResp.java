/*
 * Adds a lowercase data field holding a BankCardInfoBean to BaseAnotherResp's status fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.BankCardInfoBean;

public class BankCardInfoResp extends BaseAnotherResp {
    public BankCardInfoBean data;
}
