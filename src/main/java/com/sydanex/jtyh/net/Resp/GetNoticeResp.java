/*
 * Holds a list of NoticeListBean entries in the Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.NoticeListBean;

import java.util.List;

public class GetNoticeResp extends BaseResp{

    public List<NoticeListBean> Data;

}
