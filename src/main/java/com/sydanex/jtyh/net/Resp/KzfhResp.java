/*
 * Holds one KzfhBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.KzfhBean;

public class KzfhResp extends BaseAnotherResp {

    public KzfhBean data;
}
