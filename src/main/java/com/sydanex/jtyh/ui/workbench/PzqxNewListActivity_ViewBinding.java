/*
 * Binds five views of the PzqxNewListActivity layout into the activity's fields and later clears
 * them. The constructor looks up each id with Butter Knife's Utils.findRequiredViewAsType, which
 * throws if the view is missing or has the wrong type. unbind nulls the same five fields, so it
 * must be kept in step with the constructor whenever a bound view is added or removed.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class PzqxNewListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound, set to null by unbind so that a second unbind call can be
     * detected.
     */
    private PzqxNewListActivity target;

    public PzqxNewListActivity_ViewBinding(PzqxNewListActivity acticity) {
        // Searches the activity's whole window, so setContentView must have run before this
        // constructor, or every lookup fails.
        this(acticity, acticity.getWindow().getDecorView());
    }

    public PzqxNewListActivity_ViewBinding(PzqxNewListActivity target, View source) {
        this.target = target;

        // Each lookup writes straight into a package-visible field of the activity, so those
        // fields must keep these names and types. The quoted text only names the field in the
        // error message.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.pzqxRecycle = Utils.findRequiredViewAsType(source, R.id.pzqx_recycle, "field 'pzqxRecycle'", EmptyRecyclerView.class);
        target.pzqxSrl = Utils.findRequiredViewAsType(source, R.id.pzqx_srl, "field 'pzqxSrl'", SwipeRefreshLayout.class);
        target.pzqxTop = Utils.findRequiredViewAsType(source, R.id.pzqx_top, "field 'pzqxTop'", CustomTopView.class);
        target.buttomView = Utils.findRequiredViewAsType(source, R.id.buttom_view, "field 'buttomView'", CustomButtomView.class);
    }

    @Override
    public void unbind() {
        PzqxNewListActivity target = this.target;
        // A second unbind on the same binding throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so any code that runs
        // after unbind must not touch these fields.
        target.emptyView = null;
        target.pzqxRecycle = null;
        target.pzqxSrl = null;
        target.pzqxTop = null;
        target.buttomView=null;
    }
}
