/*
 * A BaseResp subclass holding one PlaceEmployeeDetailBean in its capitalised Data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.PlaceEmployeeDetailBean;

public class PlaceEmloyeeDetailResp extends BaseResp{
    public PlaceEmployeeDetailBean Data;
}
