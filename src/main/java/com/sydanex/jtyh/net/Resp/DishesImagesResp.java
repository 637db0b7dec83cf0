/*
 * Extends BaseAnotherResp with a lowercase data field holding a list of DishesImagesBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DishesImagesBean;

import java.util.List;

public class DishesImagesResp extends BaseAnotherResp {
    public List<DishesImagesBean> data;
}
