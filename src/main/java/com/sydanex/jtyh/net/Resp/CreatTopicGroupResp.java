/*
 * Extends BaseResp with a capitalized Data field of type CreatTopicGroupBean, next to the
 * inherited status fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CreatTopicGroupBean;

public class CreatTopicGroupResp extends BaseResp {
    public CreatTopicGroupBean Data;
}
