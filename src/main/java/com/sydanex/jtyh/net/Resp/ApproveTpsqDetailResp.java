/*
 * Extends BaseResp with a Data field of type ApproveTpsqDetailBean, next to the inherited ErrCode
 * and ErrMsg.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ApproveTpsqDetailBean;

public class ApproveTpsqDetailResp extends BaseResp {
    public ApproveTpsqDetailBean Data;
}
