/*
 * Holds the single TextView of one list row, found by id once when the holder is created.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class PlaceListViewHolder extends RecyclerView.ViewHolder {

    public TextView placeName;

    public PlaceListViewHolder(View view) {
        super(view);
        placeName = view.findViewById(R.id.place_name);
    }
}
