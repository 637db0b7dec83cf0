/*
 * Binds DzmxActivity's eight view fields to views found by id under a source view. `unbind()` sets
 * the same fields back to null. The first `unbind()` also clears the target, and any later call
 * throws IllegalStateException.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class DzmxActivity_ViewBinding implements Unbinder {
  private DzmxActivity target;

  /**
   * Looks views up from the window's decor view, so `setContentView` must already have run.
   */
  public DzmxActivity_ViewBinding(DzmxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DzmxActivity_ViewBinding(DzmxActivity target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another type throws IllegalStateException, and
    // the fields after it are left unassigned.
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.dzmxTop = Utils.findRequiredViewAsType(source, R.id.dzmx_top, "field 'dzmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.dzmxRecycle = Utils.findRequiredViewAsType(source, R.id.dzmx_recycle, "field 'dzmxRecycle'", EmptyRecyclerView.class);
    // Bound as a plain SwipeRefreshLayout to match the activity's field type, while the other list
    // screen uses VerticalSwipeRefreshLayout.
    target.dzmxSrl = Utils.findRequiredViewAsType(source, R.id.dzmx_srl, "field 'dzmxSrl'", SwipeRefreshLayout.class);
    target.shulHj = Utils.findRequiredViewAsType(source, R.id.shul_hj, "field 'shulHj'", TextView.class);
    target.zhekHj = Utils.findRequiredViewAsType(source, R.id.zhek_hj, "field 'zhekHj'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target first lets the fields still be cleared after `this.target` is nulled, and
    // that null makes any repeat call throw.
    DzmxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWaterLayer = null;
    target.dzmxTop = null;
    target.emptyView = null;
    target.dzmxRecycle = null;
    target.dzmxSrl = null;
    target.shulHj = null;
    target.zhekHj = null;
    target.rootLayout = null;
  }
}
