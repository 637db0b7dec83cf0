/*
 * Caches nine text views and a name container for one row; the constructor finds each once by id
 * so binding need not search the row again.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class StxxGrViewHolder extends RecyclerView.ViewHolder {
    public TextView index;
    public TextView fangh;
    public TextView name1;
    public TextView name2;
    public TextView bum;
    public TextView yye;
    public TextView taif;
    public TextView yue;
    public TextView time;
    public LinearLayout llName;
    public StxxGrViewHolder(View itemView) {
        super(itemView);
        index = itemView.findViewById(R.id.index);
        fangh = itemView.findViewById(R.id.fangh);
        name1 = itemView.findViewById(R.id.name1);
        name2 = itemView.findViewById(R.id.name2);
        bum = itemView.findViewById(R.id.bum);
        yye = itemView.findViewById(R.id.yye);
        taif = itemView.findViewById(R.id.taif);
        yue = itemView.findViewById(R.id.yue);
        time = itemView.findViewById(R.id.time);
        // The name container is a LinearLayout found separately from name1 and name2; whether
        // those two sit inside it depends on the row layout, not on this class.
        llName = itemView.findViewById(R.id.ll_name);
    }
}
