/*
 * Extends BaseResp; Data holds a list of MoreDataBean entries and stays null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MoreDataBean;

import java.util.List;

public class MoreDataResp extends BaseResp {

    public List<MoreDataBean> Data;
}
