/*
 * Binds the seven views of GztglActivity from a source view into its fields, and nulls them again
 * on unbind. unbind throws if it is called a second time.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class GztglActivity_ViewBinding implements Unbinder {
    private GztglActivity target;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    public GztglActivity_ViewBinding(GztglActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing or the view has another class.
     */
    public GztglActivity_ViewBinding(GztglActivity target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.gxtglTop = Utils.findRequiredViewAsType(source, R.id.gxtgl_top, "field 'gxtglTop'", CustomTopView.class);
        target.gztglRecycle = Utils.findRequiredViewAsType(source, R.id.gztgl_recycle, "field 'gztglRecycle'", EmptyRecyclerView.class);
        target.gztglSrl = Utils.findRequiredViewAsType(source, R.id.gztgl_srl, "field 'gztglSrl'", SwipeRefreshLayout.class);
        target.cjxz = Utils.findRequiredViewAsType(source, R.id.cjxz, "field 'cjxz'", Button.class);
        target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
        target.butomView = Utils.findRequiredViewAsType(source, R.id.butom_view, "field 'butomView'", CustomButtomView.class);
    }

    @Override
    public void unbind() {
        GztglActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind call fail the null check.
        this.target = null;

        target.emptyView = null;
        target.gxtglTop = null;
        target.gztglRecycle = null;
        target.gztglSrl = null;
        target.cjxz = null;
        target.flWaterLayer = null;
        target.butomView = null;
    }
}
