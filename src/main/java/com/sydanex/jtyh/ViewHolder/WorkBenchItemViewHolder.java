/*
 * Caches one row's name text, image, container layout and a second text view, each found once by
 * id in the constructor.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class WorkBenchItemViewHolder extends RecyclerView.ViewHolder {

    public TextView wbName;
    public ImageView wbImg;
    public LinearLayout wbitem;
    public TextView yjNum;

    public WorkBenchItemViewHolder(View itemView) {
        super(itemView);
        wbName = itemView.findViewById(R.id.wb_item_item_name);
        wbImg = itemView.findViewById(R.id.wb_item_item_img);
        // The container uses the wb_item id while the name and image use wb_item_item_ ids; each
        // lookup must match the row layout exactly.
        wbitem = itemView.findViewById(R.id.wb_item);
        yjNum = itemView.findViewById(R.id.yj_num);
    }
}
