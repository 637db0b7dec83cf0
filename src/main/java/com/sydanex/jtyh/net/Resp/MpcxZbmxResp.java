/*
 * Extends BaseAnotherResp, and its lowercase data field carries one MpcxZbmxBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MpcxZbmxBean;

public class MpcxZbmxResp extends BaseAnotherResp {

    public MpcxZbmxBean data;
}
