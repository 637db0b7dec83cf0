/*
 * Holds one GzcxNotRecycleBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GzcxNotRecycleBean;

public class GzcxNotRecycleResp extends BaseAnotherResp {

    public GzcxNotRecycleBean data;
}
