/*
 * Adds a capitalized Data field of type ApproveQjsqDetailBean to the status fields inherited from
 * BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ApproveQjsqDetailBean;

public class ApproveQjsqDetailResp extends BaseResp {
    public ApproveQjsqDetailBean Data;
}
