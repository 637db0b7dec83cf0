/*
 * Extends BaseResp; Data holds a list of TuiPKttfjlbBean entries, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.TuiPKttfjlbBean;

import java.util.List;

public class TuipKttFjlbResp extends BaseResp {
    public List<TuiPKttfjlbBean> Data;
}
