/*
 * Holds one KbfhBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.KbfhBean;

public class KpfhResp extends BaseAnotherResp {

    public KbfhBean data;
}
