/*
 * Holds one JlpfBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JlpfBean;

public class JlpfResp extends BaseAnotherResp {

    public JlpfBean data;
}
