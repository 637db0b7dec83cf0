/*
 * Caches the two text views of one key-and-value row, so that binding a recycled row only has to
 * set their text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 营业报表合计的一行：项目、金额
 */
public class YjbbHjListViewHolder extends RecyclerView.ViewHolder {
    public TextView key;
    public TextView value;

    public YjbbHjListViewHolder(View itemView) {
        super(itemView);
        key = itemView.findViewById(R.id.key);
        value = itemView.findViewById(R.id.value);
    }
}
