/*
 * Caches the text views and the ll_item container of one list row, looked up once by ID in the
 * constructor; binding and click handling are left entirely to the adapter.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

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
        ftmc = itemView.findViewById(R.id.ftmc);
        // The field riq is bound to the view with ID date, so renaming either side must keep this
        // pairing.
        riq = itemView.findViewById(R.id.date);
        dfr = itemView.findViewById(R.id.dfr);
        gze= itemView.findViewById(R.id.gze);
        gzdw = itemView.findViewById(R.id.gzdw);
        index = itemView.findViewById(R.id.index);
        bum = itemView.findViewById(R.id.bum);
        shis = itemView.findViewById(R.id.shis);
        llItem=itemView.findViewById(R.id.ll_item);
    }
}
