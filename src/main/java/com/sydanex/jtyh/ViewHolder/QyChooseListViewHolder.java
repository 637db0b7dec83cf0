/*
 * Caches a row's name text, check image and container layout, plus a checked flag the adapter can
 * keep per holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class QyChooseListViewHolder extends RecyclerView.ViewHolder {
    public TextView qyName;
    public ImageView ivCheck;
    public LinearLayout llItem;
    /**
     * Left at Java's default of false; nothing here ties it to a data position, so a recycled
     * holder reuses the last value.
     */
    public boolean isChecked;
    public QyChooseListViewHolder(View itemView) {
        super(itemView);
        qyName = itemView.findViewById(R.id.qy_name);
        ivCheck = itemView.findViewById(R.id.iv_check);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
