/*
 * Caches an editable name field, two image views and the item layout of one row, each found by id
 * once.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class WorkGroupMenuItemViewHolder extends RecyclerView.ViewHolder {

    public EditText menuName;
    public ImageView menuImg;
    public LinearLayout menuItem;
    public ImageView zqxIv;

    public WorkGroupMenuItemViewHolder(View itemView) {
        super(itemView);
        // menuName is an EditText, so the user can change its text; a recycled holder keeps any
        // edit until the adapter sets the text again.
        menuName = itemView.findViewById(R.id.menu_name);
        menuImg =itemView.findViewById(R.id.menu_img);
        menuItem = itemView.findViewById(R.id.menu_item);
        zqxIv = itemView.findViewById(R.id.zqx_iv);
    }
}
