/*
 * Caches seven text views and the item layout for one row; the constructor finds each by id once,
 * and the adapter writes data through the public fields.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class TtcxViewHolder extends RecyclerView.ViewHolder {
    public TextView fangh;
    public TextView zub;
    public TextView yim;
    public TextView xingm;
    public TextView data;
    public TextView dfr;
    public TextView index;

    public LinearLayout llItem;

    public TtcxViewHolder(View itemView) {
        super(itemView);
        fangh = itemView.findViewById(R.id.fangh);
        zub = itemView.findViewById(R.id.zub);
        yim = itemView.findViewById(R.id.yim);
        xingm = itemView.findViewById(R.id.xingm);
        // data is a TextView, not a data object; the field only references the view found under
        // the data id.
        data = itemView.findViewById(R.id.data);
        dfr = itemView.findViewById(R.id.dfr);
        index = itemView.findViewById(R.id.index);
        llItem = itemView.findViewById(R.id.ll_item);
    }
}
