/*
 * Holds the single type text view of a row, looked up by ID once so the adapter only needs to set
 * its text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class HujTypeViewHolder extends RecyclerView.ViewHolder {
    public TextView type;
    public HujTypeViewHolder(View itemView) {
        super(itemView);
        type=itemView.findViewById(R.id.type);

    }
}
