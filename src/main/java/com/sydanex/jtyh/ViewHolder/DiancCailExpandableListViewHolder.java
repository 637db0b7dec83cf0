/*
 * Adds two selection flags to the library BaseViewHolder without looking up any views itself.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 点餐菜类列表
 */
public class DiancCailExpandableListViewHolder extends BaseViewHolder {
    public boolean isChecked;

    public boolean signIsChecked;

    public DiancCailExpandableListViewHolder(View view) {
        super(view);
    }
}
