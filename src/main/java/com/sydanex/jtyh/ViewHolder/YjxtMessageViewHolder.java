/*
 * Caches the three text views of one warning row, plus statue as a plain View, which a caller can
 * give a click listener without a cast.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * 预警信息的一行：类型、内容、时间、标为已读按钮
 */
public class YjxtMessageViewHolder extends RecyclerView.ViewHolder {
    public TextView type;
    public TextView message;
    public TextView time;
    public View statue;

    public YjxtMessageViewHolder(View itemView) {
        super(itemView);
        type = itemView.findViewById(R.id.type);
        message = itemView.findViewById(R.id.message);
        time = itemView.findViewById(R.id.time);
        statue = itemView.findViewById(R.id.statue);
    }
}
