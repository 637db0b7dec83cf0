/*
 * Extends BaseResp, adding a single Data field that holds an ApproveMpsqDetailBean, null until
 * assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ApproveMpsqDetailBean;

public class ApproveMpsqDetailResp extends BaseResp {
    public ApproveMpsqDetailBean Data;
}
