/*
 * Extends BaseResp with Data, a list of DzkdzzdlbBean that stays null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DzkdzzdlbBean;

import java.util.List;

public class DazKdzzdlbResp extends BaseResp {
    public List<DzkdzzdlbBean> Data;
}
