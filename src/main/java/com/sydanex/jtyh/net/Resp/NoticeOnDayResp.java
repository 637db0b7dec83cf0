/*
 * Extends BaseResp, and Data carries a list of NoticeOnDayBean entries.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.NoticeOnDayBean;

import java.util.List;

public class NoticeOnDayResp extends BaseResp{
    public List<NoticeOnDayBean> Data;
}
