/*
 * Holds one LevelSearchDetailBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.LevelSearchDetailBean;

public class LevelSearchDetailResp extends BaseAnotherResp {

    public LevelSearchDetailBean data;

}
