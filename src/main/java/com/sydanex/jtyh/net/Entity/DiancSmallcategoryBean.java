/*
 * Child row of the two-level category list, holding only a category name that can be read and
 * replaced.
 */
package com.sydanex.jtyh.net.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Second-level row (type 1) of the dish category list.
 */
public class DiancSmallcategoryBean implements MultiItemEntity {

    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Must stay distinct from the parent's 0 so that the adapter picks the child layout for this
     * row.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
