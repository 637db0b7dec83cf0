/*
 * Holds one KhsrDataBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.KhsrDataBean;

public class KhsrResp extends BaseAnotherResp {

    public KhsrDataBean data;
}
