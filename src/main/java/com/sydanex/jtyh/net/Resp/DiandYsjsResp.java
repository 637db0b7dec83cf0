/*
 * Extends BaseResp with Data, a list of DiandYsjsBean that is null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DiandYsjsBean;

import java.util.List;

public class DiandYsjsResp extends BaseResp {
    public List<DiandYsjsBean> Data;
}
