/*
 * Response with two lists: category holds CategoryBean entries and list holds JslbItemBean rows,
 * both readable only.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GetLiquorBean {

    private List<CategoryBean> category;
    private List<JslbItemBean> list;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<JslbItemBean> getList() {
        return list;
    }
}
