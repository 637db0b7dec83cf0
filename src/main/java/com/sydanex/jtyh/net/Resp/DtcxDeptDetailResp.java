/*
 * Holds one DtcxDeptDetailBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DtcxDeptDetailBean;

public class DtcxDeptDetailResp extends BaseAnotherResp{

    public DtcxDeptDetailBean data;

}
