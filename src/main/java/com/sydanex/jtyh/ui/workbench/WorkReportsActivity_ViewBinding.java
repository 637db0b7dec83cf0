/*
 * Binds the eight view fields of WorkReportsActivity from a root view and sets them back to null
 * on unbind. The one-argument constructor roots the lookups at the window's decor view. A missing
 * id or a wrong type fails with an exception that names the field, and a second unbind throws
 * IllegalStateException.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class WorkReportsActivity_ViewBinding implements Unbinder {
    private WorkReportsActivity target;

    public WorkReportsActivity_ViewBinding(WorkReportsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkReportsActivity_ViewBinding(WorkReportsActivity target, View source) {
        this.target = target;

        target.ctGzhb = Utils.findRequiredViewAsType(source, R.id.ct_gzhb, "field 'ctGzhb'", CustomTopView.class);
        // The two underline fields use findRequiredView without a cast, which matches their plain
        // View type in the activity.
        target.lineWtjd = Utils.findRequiredView(source, R.id.line_wtjd, "field 'lineWtjd'");
        target.llWtjd = Utils.findRequiredViewAsType(source, R.id.ll_wtjd, "field 'llWtjd'", LinearLayout.class);
        target.lineWsdd = Utils.findRequiredView(source, R.id.line_wsdd, "field 'lineWsdd'");
        target.llWsdd = Utils.findRequiredViewAsType(source, R.id.ll_wsdd, "field 'llWsdd'", LinearLayout.class);
        target.rcGzhb = Utils.findRequiredViewAsType(source, R.id.rc_gzhb, "field 'rcGzhb'", RecyclerView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.srlGzhb = Utils.findRequiredViewAsType(source, R.id.srl_gzhb, "field 'srlGzhb'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WorkReportsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated unbind call throws instead of
        // running again.
        this.target = null;

        target.ctGzhb = null;
        target.lineWtjd = null;
        target.llWtjd = null;
        target.lineWsdd = null;
        target.llWsdd = null;
        target.rcGzhb = null;
        target.ivAdd = null;
        target.srlGzhb = null;
    }
}
