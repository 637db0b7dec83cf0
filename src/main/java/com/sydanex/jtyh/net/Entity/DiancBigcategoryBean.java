/*
 * Parent row for a two-level expandable list built on BaseRecyclerViewAdapterHelper.
 * AbstractExpandableItem stores its DiancSmallcategoryBean children and their expanded state, and
 * the adapter reads getItemType and getLevel to pick a layout and expansion depth.
 */
package com.sydanex.jtyh.net.Entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Top-level row (type 0, level 0) of the dish category list; its sub-items are DiancSmallcategoryBean rows.
 */
public class DiancBigcategoryBean extends AbstractExpandableItem<DiancSmallcategoryBean> implements MultiItemEntity {

    private String categoryName;
    /**
     * A plain flag that this class only stores. It is false in a new object until setSign changes
     * it.
     */
    private boolean sign;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    /**
     * Must differ from the 1 returned by DiancSmallcategoryBean, so the multi-type adapter can map
     * each row type to its own layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 marks the outermost rows; the library reads it when expanding and collapsing items.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
