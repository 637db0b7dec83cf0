/*
 * Acts as an expandable top-level group: item type 0 and level 0 set it apart from KouWItemBean
 * rows of type 1, and its base class is typed to hold KouWItemBean children beneath it.
 */
package com.sydanex.jtyh.net.Entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class KouwSectionBean extends AbstractExpandableItem<KouWItemBean> implements MultiItemEntity {
    private String categoryName;
    /**
     * kouWItemBeans is a plain field, and nothing here copies it into the sub-items kept by
     * AbstractExpandableItem.
     */
    private List<KouWItemBean> kouWItemBeans;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<KouWItemBean> getKouWItemBeans() {
        return kouWItemBeans;
    }

    public void setKouWItemBeans(List<KouWItemBean> kouWItemBeans) {
        this.kouWItemBeans = kouWItemBeans;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
