/*
 * Extends BaseResp with Data, a list of AllowReturnTicketBean that is null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.AllowReturnTicketBean;

import java.util.List;

public class AllowReturnTicketResp extends BaseResp{
    public List<AllowReturnTicketBean> Data;
}
