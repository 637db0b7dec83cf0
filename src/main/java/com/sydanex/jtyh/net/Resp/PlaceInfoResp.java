/*
 * Extends BaseAnotherResp, and its lowercase data field holds a single PlaceDataBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.PlaceDataBean;

public class PlaceInfoResp extends BaseAnotherResp {

    public PlaceDataBean data;
}
