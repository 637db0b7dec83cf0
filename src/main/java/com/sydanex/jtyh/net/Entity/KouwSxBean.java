/*
 * Pairs a categoryName with a list of KouWItemBean entries as plain data, with no item type or
 * expand state, unlike KouwSectionBean; the list stays null until set.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class KouwSxBean {

    private String categoryName;
    private List<KouWItemBean> kwList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<KouWItemBean> getKwList() {
        return kwList;
    }

    public void setKwList(List<KouWItemBean> kwList) {
        this.kwList = kwList;
    }
}
