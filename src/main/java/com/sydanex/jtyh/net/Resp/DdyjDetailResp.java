/*
 * Adds a lowercase data field of type DdyjDetailBean to the status fields inherited from
 * BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DdyjDetailBean;

public class DdyjDetailResp extends BaseAnotherResp {

    public DdyjDetailBean data;
}
