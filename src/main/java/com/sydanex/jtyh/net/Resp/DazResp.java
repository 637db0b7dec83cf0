/*
 * Extends BaseAnotherResp with a public DazBean field data and no accessors.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DazBean;

public class DazResp extends BaseAnotherResp {

    public DazBean data;
}
