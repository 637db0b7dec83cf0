/*
 * Holds one row's name and num text, a color view, a check image and the ll_item container, plus a
 * per-holder ischeck flag that starts false.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class FtztListViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView num;
    /**
     * Typed as a plain View, so any widget declared under color_view fits.
     */
    public View colorView;
    public ImageView check;
    public LinearLayout llItem;
    public boolean ischeck = false;

    public FtztListViewHolder(View view) {
        super(view);
        name = view.findViewById(R.id.name);
        num = view.findViewById(R.id.num);
        check = view.findViewById(R.id.check);
        colorView = view.findViewById(R.id.color_view);
        llItem = view.findViewById(R.id.ll_item);
    }
}
