/*
 * A BaseAnotherResp subclass exposing one PtqjBean through its lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.PtqjBean;

public class PtqjResp extends BaseAnotherResp {
    public PtqjBean data;
}
