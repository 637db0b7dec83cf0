/*
 * Adds a lowercase data field of type ApplyLeaveBean to BaseAnotherResp's err_code, error_code and
 * msg.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ApplyLeaveBean;

public class ApplyLeaveResp extends BaseAnotherResp {
    public ApplyLeaveBean data;
}
