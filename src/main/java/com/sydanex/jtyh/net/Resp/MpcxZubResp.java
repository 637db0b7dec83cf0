/*
 * Extends BaseAnotherResp, with one MpcxZubBean held in the lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MpcxZubBean;

public class MpcxZubResp extends BaseAnotherResp {

    public MpcxZubBean data;
}
