/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's AbstractExpandableItem (com.github.CymChad:BaseRecyclerViewAdapterHelper
 * 2.9.x, not served): an item holding its sub-items and whether they are shown; BaseQuickAdapter.expand and collapse
 * insert or remove those sub-items after it.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public void setSubItems(List<T> list) {
        mSubItems = list;
    }

    public boolean hasSubItem() {
        return mSubItems != null && mSubItems.size() > 0;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    /** The depth of the item in its tree (0 for the top level). */
    public abstract int getLevel();
}
