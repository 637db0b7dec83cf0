/*
 * Caches the eight TextViews of one list row, each found by id when the holder is created, so the
 * adapter only sets their text for each position and never searches the view tree again.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class KccxViewHolder extends RecyclerView.ViewHolder {

    public TextView pinm;
    public TextView jinhNum;
    public TextView place;
    public TextView jinhCb;
    public TextView xiaos;
    public TextView kuC;
    public TextView kcCb;
    public TextView index;

    public KccxViewHolder(View view) {
        // findViewById returns null when the inflated layout lacks an id, so the view passed in
        // must contain all eight ids.
        super(view);
        pinm = view.findViewById(R.id.pinm);
        jinhNum = view.findViewById(R.id.jinh_num);
        place = view.findViewById(R.id.place);
        jinhCb = view.findViewById(R.id.jinh_cb);
        xiaos = view.findViewById(R.id.xiaos);
        kuC = view.findViewById(R.id.kuc_num);
        kcCb = view.findViewById(R.id.kuc_cb);
        index = view.findViewById(R.id.index);
    }
}
