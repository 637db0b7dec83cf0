/*
 * A BaseAnotherResp subclass holding one StxxGerBean in its lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.StxxGerBean;

public class StxxGeRResp extends BaseAnotherResp {

    public StxxGerBean data;
}
