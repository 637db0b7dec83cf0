/*
 * Extends BaseAnotherResp with a read-only data field holding one DofineDataBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DofineDataBean;

public class BaseReturnMsgResp extends BaseAnotherResp {

    private DofineDataBean data;

    public DofineDataBean getData() {
        return data;
    }
}
