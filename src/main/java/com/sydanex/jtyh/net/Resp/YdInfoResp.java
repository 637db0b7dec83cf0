/*
 * A BaseAnotherResp subclass holding one YdInfoBean in its lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YdInfoBean;

public class YdInfoResp extends BaseAnotherResp {
    public YdInfoBean data;
}
