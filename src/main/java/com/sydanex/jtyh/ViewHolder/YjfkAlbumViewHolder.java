/*
 * Finds the image view and the RelativeLayout delete control of one album cell, once per holder.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class YjfkAlbumViewHolder extends RecyclerView.ViewHolder {
    public ImageView albumIv;
    public RelativeLayout albumDelete;
    public YjfkAlbumViewHolder(@NonNull View itemView) {
        super(itemView);
        albumIv = itemView.findViewById(R.id.album_iv);
        albumDelete = itemView.findViewById(R.id.album_delete);
    }
}
