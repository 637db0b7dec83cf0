/*
 * Extends BaseAnotherResp; lowercase data holds one QuJBean, and that type is spelled with a
 * capital J.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.QuJBean;

public class QujResp extends BaseAnotherResp {

    public QuJBean data;
}
