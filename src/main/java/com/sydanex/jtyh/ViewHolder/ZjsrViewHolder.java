/*
 * Caches the text views, image views and two LinearLayout containers of one list row, all found by
 * id in the inflated row view. The fields are public and are set once in the constructor, so an
 * adapter can bind each row's values straight into them on every reuse.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class ZjsrViewHolder extends RecyclerView.ViewHolder {
    public TextView xing;
    public TextView name;
    public TextView date;
    public TextView age;
    public TextView shengy;

    public ImageView duanx;
    public ImageView cake;
    public ImageView huangg;
    public ImageView dianh;
    public LinearLayout llDhdx;
    public LinearLayout llSy;


    /**
     * Only the text-view ids carry the zjsr_ prefix; the image and container ids are unprefixed. A
     * layout used with this holder must therefore supply both kinds of id, or the matching fields
     * stay null.
     */
    public ZjsrViewHolder(View itemView) {
        super(itemView);

        xing = itemView.findViewById(R.id.zjsr_xing);
        name = itemView.findViewById(R.id.zjsr_name);
        date = itemView.findViewById(R.id.zjsr_date);
        age = itemView.findViewById(R.id.zjsr_age);
        shengy = itemView.findViewById(R.id.zjsr_sy);

        huangg = itemView.findViewById(R.id.huangg);
        cake = itemView.findViewById(R.id.cake);
        duanx = itemView.findViewById(R.id.duanx);
        dianh = itemView.findViewById(R.id.dianh);

        llDhdx = itemView.findViewById(R.id.ll_dxdh);
        llSy = itemView.findViewById(R.id.ll_sy);
    }
}
