/*
 * Standalone response holding ErrCode, ErrMsg and Parameters; it extends no base response class,
 * so it has none of their fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ApprovalParametersBean;

public class ApprovalCreatResp {
    public int ErrCode;
    public String ErrMsg;
    public ApprovalParametersBean Parameters;
}
