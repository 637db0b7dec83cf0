/*
 * Adds a data field of type CangkuBean to the status fields inherited from BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CangkuBean;

public class CangkuResp extends BaseAnotherResp {

    public CangkuBean data;
}
