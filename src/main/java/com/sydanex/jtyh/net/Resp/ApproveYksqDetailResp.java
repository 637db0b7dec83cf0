/*
 * Adds a Data field of type ApproveYksqDetailBean to the status fields and Parameters inherited
 * from BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ApproveYksqDetailBean;

public class ApproveYksqDetailResp extends BaseResp {
    public ApproveYksqDetailBean Data;
}
