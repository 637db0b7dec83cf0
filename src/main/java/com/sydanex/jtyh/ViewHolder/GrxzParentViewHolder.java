/*
 * Holds the single parent_grxz text view of a header row; updata writes the bean's 名称 into it
 * through StringUtils.getText each time the row is bound.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.util.StringUtils;

public class GrxzParentViewHolder extends RecyclerView.ViewHolder {
    public TextView parent;

    public GrxzParentViewHolder(View view) {
        super(view);
        parent = view.findViewById(R.id.parent_grxz);
    }

    public void updata(OrganzationTreeBmBean bm) {
        parent.setText(StringUtils.getText(bm.get名称()));
    }
}
