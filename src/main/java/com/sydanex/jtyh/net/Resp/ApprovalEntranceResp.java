/*
 * Standalone response holding ErrCode, ErrMsg and an ApprovalEntranceParametersBean, with no
 * fields inherited from a base response class.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ApprovalEntranceParametersBean;

public class ApprovalEntranceResp {

    public int ErrCode;
    public String ErrMsg;
    public ApprovalEntranceParametersBean Parameters;

}
