/*
 * Holds one JkqjBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JkqjBean;

public class JkqjResp extends BaseAnotherResp {

    public JkqjBean data;
}
