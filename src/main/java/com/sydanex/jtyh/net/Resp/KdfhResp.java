/*
 * Holds one KdfhBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.KdfhBean;

public class KdfhResp extends BaseAnotherResp {

    public KdfhBean data;
}
