/*
 * Finds the title, content, publisher and time text views of one notice row once per holder, so an
 * adapter's bind step only has to set their text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 公告列表的一行：标题、内容、发布人、时间
 */
public class NoticeViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvFbr;
    public TextView tvTime;

    public NoticeViewHolder(View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvFbr = itemView.findViewById(R.id.tv_fbr);
        tvTime = itemView.findViewById(R.id.tv_time);
    }
}
