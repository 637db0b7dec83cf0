/*
 * Holds one item's three ImageViews, found by id at construction, together with a checked flag
 * stored on the holder itself.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class MyAlbumViewHolder extends RecyclerView.ViewHolder {

    /**
     * Starts false. A reused holder keeps the value its last item left until the adapter sets it
     * again.
     */
    public boolean ischecked =false;
    public ImageView albumItemIv;
    public ImageView albumChecked;
    public ImageView ivPlayer;

    public MyAlbumViewHolder(View view) {
        super(view);
        albumItemIv = view.findViewById(R.id.album_item_iv);
        albumChecked = view.findViewById(R.id.album_checked);
        ivPlayer = view.findViewById(R.id.iv_play);
    }
}
