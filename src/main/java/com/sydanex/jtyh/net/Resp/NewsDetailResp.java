/*
 * A BaseResp subclass holding one NewsDetailBean in its capitalised Data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.NewsDetailBean;

public class NewsDetailResp extends BaseResp {
    public NewsDetailBean Data;
}
