/*
 * Extends BaseAnotherResp, and its lowercase data field carries one PfmxBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.PfmxBean;

public class PfmxResp extends BaseAnotherResp {
    public PfmxBean data;
}
