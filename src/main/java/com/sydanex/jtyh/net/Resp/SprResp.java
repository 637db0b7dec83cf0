/*
 * Extends BaseResp; Data is a list of SprBean entries, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.SprBean;

import java.util.List;

public class SprResp extends BaseResp {
    public List<SprBean> Data;
}
