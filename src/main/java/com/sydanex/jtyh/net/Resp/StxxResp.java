/*
 * Extends BaseAnotherResp, with one StxxBean in the lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.StxxBean;

public class StxxResp extends BaseAnotherResp {

    public StxxBean data;
}
