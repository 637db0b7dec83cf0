package com.sydanex.jtyh.net.Entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Date group (type 0, level 0) of the work report list; its sub-items are the WorkReportItemBean
 * reports of that date.
 */
public class WorkReportPackageBean extends AbstractExpandableItem<WorkReportItemBean> implements MultiItemEntity {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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
