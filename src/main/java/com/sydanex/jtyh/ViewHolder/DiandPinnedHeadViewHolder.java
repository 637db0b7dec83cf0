/*
 * Holds a header row's single text view, looked up from clmc once when the holder is built.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class DiandPinnedHeadViewHolder extends RecyclerView.ViewHolder {
    public TextView clmc;

    public DiandPinnedHeadViewHolder(View view) {
        super(view);
        clmc = view.findViewById(R.id.clmc);

    }
}
