/*
 * Holds a row's four text views and the ll_item container, each found once by ID. Of the three
 * Ggcx holders it is the smallest, with no ll_name container.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class GgcxZubViewHolder extends RecyclerView.ViewHolder {
    public TextView index;
    public TextView bmmc;
    public TextView renc;
    public TextView taif;
    public LinearLayout llItem;

    public GgcxZubViewHolder(View view) {
        super(view);
        index = view.findViewById(R.id.index);
        bmmc = view.findViewById(R.id.bmmc);
        renc = view.findViewById(R.id.renc);
        taif = view.findViewById(R.id.taif);
        llItem = view.findViewById(R.id.ll_item);
    }
}
