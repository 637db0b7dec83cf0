/*
 * Extends BaseResp yet names its field lowercase data; it holds one PenaltyTypeDataBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.PenaltyTypeDataBean;

public class PenaltyTypeResp extends BaseResp {

    public PenaltyTypeDataBean data;
}
