/*
 * Adds a lowercase data field of type DqyyhzBean to the status fields inherited from
 * BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DqyyhzBean;

public class DqyyhzResp extends BaseAnotherResp {
   public DqyyhzBean data;
}
