/*
 * Caches seven text views and the ll_item container of one row, found once by ID; the holder
 * itself sets no text and no listeners.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class JlpfViewHolder extends RecyclerView.ViewHolder {
    public TextView index;
    public TextView name1;
    public TextView name2;
    public TextView zub;
    public TextView shouj;
    public TextView pingf;
    public TextView zongf;
    /**
     * Field item holds the ll_item LinearLayout, the only container field, which the adapter can
     * target for row-level clicks.
     */
    public LinearLayout item;
    public JlpfViewHolder(View itemView) {
        super(itemView);
        index = itemView.findViewById(R.id.index);
        name1 = itemView.findViewById(R.id.name1);
        name2 = itemView.findViewById(R.id.name2);
        zub = itemView.findViewById(R.id.zub);
        shouj = itemView.findViewById(R.id.shouj);
        pingf = itemView.findViewById(R.id.pingf);
        zongf = itemView.findViewById(R.id.zongf);
        item=itemView.findViewById(R.id.ll_item);
    }
}
