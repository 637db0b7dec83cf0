/*
 * Holds the single text view of a group header row; updata shows the given string after passing it
 * through StringUtils.getText, and the holder keeps no other state.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.util.StringUtils;

public class GrxzYgParentViewHolder extends RecyclerView.ViewHolder {
    public TextView parent;

    public GrxzYgParentViewHolder(View itemView) {
        super(itemView);
        parent = itemView.findViewById(R.id.parent_grxz);

    }
    public void updata(String ps){
        parent.setText(StringUtils.getText(ps));


    }
}
