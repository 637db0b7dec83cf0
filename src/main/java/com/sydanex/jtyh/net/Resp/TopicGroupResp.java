/*
 * Extends BaseResp; Data is a list of CreatTopicGroupBean, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CreatTopicGroupBean;

import java.util.List;

/**
 * 讨论组列表
 */

public class TopicGroupResp extends BaseResp{
    public List<CreatTopicGroupBean> Data;


}
