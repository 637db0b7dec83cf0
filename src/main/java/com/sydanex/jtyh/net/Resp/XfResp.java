/*
 * A BaseAnotherResp subclass exposing one XfBean through its lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.XfBean;

public class XfResp extends BaseAnotherResp {

    public XfBean data;
}
