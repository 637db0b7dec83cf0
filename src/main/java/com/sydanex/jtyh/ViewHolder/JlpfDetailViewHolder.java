/*
 * Caches five text views of one detail row, found once by ID in the constructor; with no container
 * field or listener, the row responds to clicks only if the adapter sets them on itemView.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class JlpfDetailViewHolder extends RecyclerView.ViewHolder {
    public TextView index;
    public TextView pingf;
    public TextView fangh;
    public TextView time;
    public TextView riq;
    public JlpfDetailViewHolder(View itemView) {
        super(itemView);
       index = itemView.findViewById(R.id.index);
       pingf = itemView.findViewById(R.id.pingf);
       fangh = itemView.findViewById(R.id.fangh);
       time = itemView.findViewById(R.id.time);
       riq= itemView.findViewById(R.id.riq);
    }
}
