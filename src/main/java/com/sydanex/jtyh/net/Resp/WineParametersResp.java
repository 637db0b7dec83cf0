/*
 * Extends no base class, so it declares its own ErrCode and ErrMsg, alongside one
 * WineParametersBean and a list of WineCardStorageInfoBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WineCardStorageInfoBean;
import com.sydanex.jtyh.net.Entity.WineParametersBean;

import java.util.List;

public class WineParametersResp {

    public int ErrCode;
    public String ErrMsg;
    public WineParametersBean Parameters;

    public List<WineCardStorageInfoBean> Data;
}
