/*
 * Extends BaseResp with Data, a list of BankCardBean that stays null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.BankCardBean;

import java.util.List;

public class BankCardListResp extends BaseResp {
    public List<BankCardBean> Data;
}
