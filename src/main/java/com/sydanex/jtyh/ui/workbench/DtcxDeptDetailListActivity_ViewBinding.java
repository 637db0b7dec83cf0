/*
 * Binds the detail page's four view fields to views found by id under a root view and clears them
 * again on unbind. A failed lookup for a required id throws, quoting the field name. After unbind,
 * the target is dropped and a second unbind throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class DtcxDeptDetailListActivity_ViewBinding implements Unbinder {
    private DtcxDeptDetailListActivity target;

    public DtcxDeptDetailListActivity_ViewBinding(DtcxDeptDetailListActivity target) {
        // Without an explicit root, lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DtcxDeptDetailListActivity_ViewBinding(DtcxDeptDetailListActivity target, View source) {
        this.target = target;

        target.ctDtmx = Utils.findRequiredViewAsType(source, R.id.ct_dtmx, "field 'ctDtmx'", CustomTopView.class);
        target.rcDtmx = Utils.findRequiredViewAsType(source, R.id.rc_dtmx, "field 'rcDtmx'", RecyclerView.class);
        target.srlDtmx = Utils.findRequiredViewAsType(source, R.id.srl_dtmx, "field 'srlDtmx'", SwipeRefreshLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DtcxDeptDetailListActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctDtmx = null;
        target.rcDtmx = null;
        target.srlDtmx = null;
        target.rootLayout = null;
    }
}
