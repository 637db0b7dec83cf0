/*
 * Holds a list of FindArticleBean entries in the capitalized Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FindArticleBean;

import java.util.List;

public class FindArticsResp extends BaseResp{

    public List<FindArticleBean> Data;
}
