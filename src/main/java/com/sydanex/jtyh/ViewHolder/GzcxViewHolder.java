package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

/**
 * View references only; every id must exist in the inflated layout or findViewById returns null.
 */
public class GzcxViewHolder  extends RecyclerView.ViewHolder {
    public TextView ftmc;
    public TextView riq;
    public TextView dfr;
    public TextView gze;
    public TextView gzdw;
    public TextView index;
    public TextView bum;
    public TextView shis;
    public LinearLayout llItem;
    public GzcxViewHolder(View itemView) {
        super(itemView);
        ftmc = (TextView)itemView.findViewById(R.id.ftmc);
        // The field riq is looked up by R.id.date, not by an id named riq.
        riq = (TextView)itemView.findViewById(R.id.date);
        dfr = (TextView)itemView.findViewById(R.id.dfr);
        gze= (TextView)itemView.findViewById(R.id.gze);
        gzdw = (TextView)itemView.findViewById(R.id.gzdw);
        index = (TextView)itemView.findViewById(R.id.index);
        bum = (TextView)itemView.findViewById(R.id.bum);
        shis = (TextView)itemView.findViewById(R.id.shis);
        llItem=(LinearLayout)itemView.findViewById(R.id.ll_item);
    }
}
