/*
 * Adds a Data field of type ApproveDzsqDetailBean to the status fields inherited from BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ApproveDzsqDetailBean;

public class ApproveDzsqDetailResp extends BaseResp {
    public ApproveDzsqDetailBean Data;
}
