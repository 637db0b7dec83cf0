/*
 * Adds a lowercase data field of type ChatInitBean to the status fields inherited from
 * BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ChatInitBean;

public class ChatInitResp extends BaseAnotherResp {
    public ChatInitBean data;
}
