/*
 * Extends BaseResp with Data, a list of CgsqListBean that stays null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CgsqListBean;

import java.util.List;

public class CgsqListResp extends BaseResp {
    public List<CgsqListBean> Data;
}
