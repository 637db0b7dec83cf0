/*
 * Holds one KhGlBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.KhGlBean;

public class KhglResp extends BaseAnotherResp {

    public KhGlBean data;
}
