/*
 * Holds one JsftBean in the capitalized Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JsftBean;

public class JsftResp extends BaseResp {

    public JsftBean Data;
}
