/*
 * Caches the views of one row whose container is a SwipeItemLayout, all found once by ID in the
 * constructor. The class has no logic, so the adapter sets all text and listeners and configures
 * the AdderView.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AdderView;
import com.sydanex.jtyh.selfUi.SwipeItemLayout;

public class GwcViewHolder extends RecyclerView.ViewHolder{
    public TextView name;
    public TextView price;
    public AdderView adderView;
    public TextView index;
    public TextView beiz;
    public TextView delete;
    public SwipeItemLayout llItem;
    /**
     * A RecyclerView nested in the row; it renders nothing until the binder gives it a layout
     * manager and an adapter.
     */
    public RecyclerView gwcxx;
    public TextView shul;
    public GwcViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        price = itemView.findViewById(R.id.price);
        adderView = itemView.findViewById(R.id.add_view);
        shul = itemView.findViewById(R.id.shul);
        gwcxx=itemView.findViewById(R.id.gwc_xx);
        delete = itemView.findViewById(R.id.delete);
        llItem = itemView.findViewById(R.id.ll_item);
        index = itemView.findViewById(R.id.index);
        beiz = itemView.findViewById(R.id.beiz);
    }
}
