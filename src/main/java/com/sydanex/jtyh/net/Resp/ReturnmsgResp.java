/*
 * Extends BaseAnotherResp; lowercase data holds a JlxxBean, a type whose name does not match the
 * class.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JlxxBean;

public class ReturnmsgResp extends BaseAnotherResp {

    public JlxxBean data;
}
