/*
 * Holds a row with two text views around a custom RatingBar, each looked up by ID once when the
 * holder is created.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.RatingBar;

public class FwpfViewHolder extends RecyclerView.ViewHolder {
    public TextView xuanx;
    /**
     * This is com.sydanex.jtyh.selfUi.RatingBar, not android.widget.RatingBar, so the layout must
     * declare that class.
     */
    public RatingBar rating;
    public TextView score;

    public FwpfViewHolder(View view) {
        super(view);
        xuanx = view.findViewById(R.id.xuanx);
        // findViewById infers its return type from this field, so a layout declaring a different
        // widget under R.id.rating fails here with a ClassCastException.
        rating = view.findViewById(R.id.rating);
        score = view.findViewById(R.id.score);
    }

}
