/*
 * Holds a single CustomRoundAngleImageView found by the ID pic; the holder does no loading itself,
 * so the adapter must set the image on every bind.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;

public class JlxxXuanxViewHolder extends RecyclerView.ViewHolder {
    public CustomRoundAngleImageView customRoundAngleImageView;
    public JlxxXuanxViewHolder(View itemView) {
        super(itemView);
        customRoundAngleImageView=itemView.findViewById(R.id.pic);
    }
}
