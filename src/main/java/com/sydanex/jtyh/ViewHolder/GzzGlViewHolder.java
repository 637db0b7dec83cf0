/*
 * Caches two Buttons and two text views of one row, looked up once by ID; the holder attaches no
 * listeners itself, so what pzqx, glyg and delete do is decided by the adapter.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class GzzGlViewHolder extends RecyclerView.ViewHolder{
    public Button pzqx;
    public Button glyg;
    public TextView name;
    public TextView delete;
    public GzzGlViewHolder(View itemView) {
        super(itemView);

        pzqx = itemView.findViewById(R.id.pzqx);
        glyg = itemView.findViewById(R.id.glyg);
        name = itemView.findViewById(R.id.name);
        delete = itemView.findViewById(R.id.delete);
    }

}
