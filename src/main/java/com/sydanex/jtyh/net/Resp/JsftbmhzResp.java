/*
 * Holds one JsftBmhzBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JsftBmhzBean;

public class JsftbmhzResp extends BaseAnotherResp {

    public JsftBmhzBean data;
}
