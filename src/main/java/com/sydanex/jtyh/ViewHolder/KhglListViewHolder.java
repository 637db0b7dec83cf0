/*
 * Caches seven TextViews and one LinearLayout of a list row, looked up once by id in the
 * constructor, so later binds only write to these fields.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class KhglListViewHolder extends RecyclerView.ViewHolder {

    public TextView phone;
    public TextView xing;
    public TextView gongs;
    public TextView name;
    public TextView xq;
    public TextView bum;
    /**
     * The row's container, kept apart from the text fields so a caller can act on the whole row
     * rather than on a single text.
     */
    public LinearLayout item;
    public TextView cjr;

    public KhglListViewHolder(View view) {
        super(view);
        phone = view.findViewById(R.id.kh_phone);
        xing = view.findViewById(R.id.kh_xing);
        gongs = view.findViewById(R.id.kh_gongs);
        name = view.findViewById(R.id.kh_name);
        xq = view.findViewById(R.id.kh_xq);
        bum = view.findViewById(R.id.kh_bum);
        item = view.findViewById(R.id.ll_kh_item);
        cjr = view.findViewById(R.id.kh_cjr);
    }
}
