/*
 * Holds one row's image and four text views, looked up once by id in the constructor for the
 * adapter to fill.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class QrddNewViewHolder extends RecyclerView.ViewHolder {
    public ImageView cpPic;
    public TextView price;
    public TextView cpmc;
    public TextView num;
    public TextView kouwPeic;

    public QrddNewViewHolder(View itemView) {
        super(itemView);
        // The image field is found under the name id, so that view in the row layout must be an
        // ImageView or the cast throws ClassCastException.
        cpPic = itemView.findViewById(R.id.name);
        price = itemView.findViewById(R.id.price);
        cpmc = itemView.findViewById(R.id.cpmc);
        num = itemView.findViewById(R.id.num);
        kouwPeic = itemView.findViewById(R.id.kouw_peic);
    }
}
