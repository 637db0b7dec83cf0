/*
 * A BaseAnotherResp subclass whose lowercase data field holds a single XfjlBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.XfjlBean;

public class XfjlResp extends BaseAnotherResp{

    public XfjlBean data;

}
