/*
 * Holds one LszdHjBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.LszdHjBean;

public class LszdHjResp extends BaseAnotherResp {

    public LszdHjBean data;
}
