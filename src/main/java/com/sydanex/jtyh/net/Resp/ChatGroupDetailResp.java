/*
 * Extends BaseResp with a capitalized Data field of type ChatGroupDetailBean, next to the
 * inherited status fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ChatGroupDetailBean;

public class ChatGroupDetailResp extends BaseResp {
    public ChatGroupDetailBean Data;
}
