/*
 * Extends BaseResp with a Data field of type BillDetailBean, next to the inherited status fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.BillDetailBean;

public class BillDetailResp extends BaseResp {
    public BillDetailBean Data;
}
