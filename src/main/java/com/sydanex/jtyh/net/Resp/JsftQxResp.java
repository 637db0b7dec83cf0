/*
 * Holds one JsftQxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JsftQxBean;

public class JsftQxResp extends BaseAnotherResp {

    public JsftQxBean data;
}
