/*
 * Finds the text views of one row once, together with its LinearLayout container and an ImageView
 * marking a checked state. It also carries a check flag for that holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YgInfoViewHolder extends RecyclerView.ViewHolder {
    public TextView bm;
    public TextView nickname;
    public TextView name;
    public TextView ygdm;
    public TextView yph;
    public LinearLayout item;
    public ImageView bdygChecked;
    public TextView gzz;
    /**
     * This is left at the default of false and is not touched here. It keeps its value when
     * RecyclerView reuses the holder.
     */
    public boolean ischecked;
    public YgInfoViewHolder(View itemView) {
        super(itemView);
        // Each field is bound to the id that adds the yg_ prefix to its own name, except item,
        // which uses ll_yg_item, and bdygChecked, which uses bdyg_checked.
        bm = itemView.findViewById(R.id.yg_bm);
        nickname= itemView.findViewById(R.id.yg_nickname);
        name = itemView.findViewById(R.id.yg_name);
        ygdm = itemView.findViewById(R.id.yg_ygdm);
        yph = itemView.findViewById(R.id.yg_yph);
        item = itemView.findViewById(R.id.ll_yg_item);
        bdygChecked = itemView.findViewById(R.id.bdyg_checked);
        gzz = itemView.findViewById(R.id.yg_gzz);
    }
}
