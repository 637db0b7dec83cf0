/*
 * Holds one LevelSearchBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.LevelSearchBean;

public class LevelSearchResp extends BaseAnotherResp {

    public LevelSearchBean data;

}
