/*
 * Holds one text view, looked up from fangh once per holder so each bind only sets its text.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class FanghViewHolder extends RecyclerView.ViewHolder {
    public TextView fangh;

    public FanghViewHolder(View view) {
        super(view);
        fangh = view.findViewById(R.id.fangh);
    }
}
