/*
 * Extends BaseAnotherResp, with a single WdzjBean in the lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WdzjBean;

public class WdzjResp extends BaseAnotherResp {

  public WdzjBean data;
}
