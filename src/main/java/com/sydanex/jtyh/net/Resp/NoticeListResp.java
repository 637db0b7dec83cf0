/*
 * Extends BaseResp; Data is a list of NoticeListBean, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.NoticeListBean;

import java.util.List;

public class NoticeListResp extends BaseResp{
    public List<NoticeListBean> Data;
}
