/*
 * Holds one JsxlBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JsxlBean;

public class JsxlResp extends BaseAnotherResp {

    public JsxlBean data;
}
