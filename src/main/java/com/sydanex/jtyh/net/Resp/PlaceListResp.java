/*
 * Extends BaseResp; despite the class name, Data holds a single PlaceBean, not a list.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.PlaceBean;

public class PlaceListResp extends BaseResp {
    public PlaceBean Data;
}
