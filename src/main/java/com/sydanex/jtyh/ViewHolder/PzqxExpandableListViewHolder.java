/*
 * Adds nothing to the library's BaseViewHolder; it only passes the row view up to the base
 * constructor.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class PzqxExpandableListViewHolder extends BaseViewHolder {

    public PzqxExpandableListViewHolder(View v) {
        super(v);
    }
}
