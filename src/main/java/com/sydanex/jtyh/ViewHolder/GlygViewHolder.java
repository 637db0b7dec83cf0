/*
 * Caches the name, phone and delete views of one row, so that an adapter can fill the text and
 * attach a click listener to delete without repeated lookups.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 管理员工列表的一行：姓名、手机号、删除按钮
 */
public class GlygViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView phone;
    public View delete;

    public GlygViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        phone = itemView.findViewById(R.id.phone);
        delete = itemView.findViewById(R.id.delete);
    }
}
