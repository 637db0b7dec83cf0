/*
 * Extends the library's BaseViewHolder and keeps per-holder state: one flag and two strings.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class KouwSectionListViewHolder extends BaseViewHolder {

    /**
     * Starts false and empty, and a reused holder keeps the last values until they are set again.
     */
    public boolean isChecked = false;
    public String leim = "";
    public String tskw = "";
    public KouwSectionListViewHolder(View itemView) {
        super(itemView);
    }
}
