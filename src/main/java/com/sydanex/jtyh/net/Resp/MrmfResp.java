/*
 * A BaseAnotherResp subclass that exposes one MrmfBean through its public lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MrmfBean;

public class MrmfResp extends BaseAnotherResp {
    public MrmfBean data;
}
