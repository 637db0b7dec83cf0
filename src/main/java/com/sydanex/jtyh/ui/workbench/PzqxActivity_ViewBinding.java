/*
 * Binds the eight @BindView fields of PzqxActivity to their layout views, and clears them again.
 * ButterKnife.bind(this) uses the one-argument constructor, which searches the activity's decor
 * view.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class PzqxActivity_ViewBinding implements Unbinder {
    private PzqxActivity target;

    @UiThread
    public PzqxActivity_ViewBinding(PzqxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PzqxActivity_ViewBinding(PzqxActivity target, View source) {
        this.target = target;

        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.butonView = Utils.findRequiredViewAsType(source, R.id.buton_view, "field 'butonView'", CustomButtomView.class);
        target.pzqxTop = Utils.findRequiredViewAsType(source, R.id.pzqx_top, "field 'pzqxTop'", CustomTopView.class);
        target.pzqxRecycle = Utils.findRequiredViewAsType(source, R.id.pzqx_recycle, "field 'pzqxRecycle'", EmptyRecyclerView.class);
        target.pzqxSrl = Utils.findRequiredViewAsType(source, R.id.pzqx_srl, "field 'pzqxSrl'", SwipeRefreshLayout.class);
        target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
        target.bjfl = Utils.findRequiredViewAsType(source, R.id.bjfl, "field 'bjfl'", Button.class);
        target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PzqxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.butonView = null;
        target.pzqxTop = null;
        target.pzqxRecycle = null;
        target.pzqxSrl = null;
        target.groupName = null;
        target.bjfl = null;
        target.flWaterLayer = null;
    }
}
