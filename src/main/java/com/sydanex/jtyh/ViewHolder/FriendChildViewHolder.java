/*
 * Holds a row's name text, a circular avatar from the de.hdodenhof CircleImageView library, and
 * the ll_item container, all found by ID once. The avatar field is typed CircleImageView, so the
 * layout must declare that widget under iv_avator.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendChildViewHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public CircleImageView ivAvator;
    public LinearLayout llItem;
    public FriendChildViewHolder(View view) {
        super(view);
        tvName = view.findViewById(R.id.tv_name);
        ivAvator = view.findViewById(R.id.iv_avator);
        llItem = view.findViewById(R.id.ll_item);
    }
}
