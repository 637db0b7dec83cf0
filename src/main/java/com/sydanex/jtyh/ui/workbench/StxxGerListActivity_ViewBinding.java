/*
 * Implements ButterKnife's Unbinder for StxxGerListActivity. The constructor finds seven views by
 * id under a root view, stores them in the activity's fields, and registers a click listener on
 * mLeftRl that forwards to the activity's onClick. unbind nulls the fields and detaches that
 * listener, and it can run only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class StxxGerListActivity_ViewBinding implements Unbinder {
  private StxxGerListActivity target;

  /**
   * Kept so unbind can remove the listener; the activity has no field for this view.
   */
  private View leftRlView;

  public StxxGerListActivity_ViewBinding(StxxGerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener below captures it.
   */
  public StxxGerListActivity_ViewBinding(final StxxGerListActivity target, View source) {
    this.target = target;

    View view;
    target.stxxTop = Utils.findRequiredViewAsType(source, R.id.stxx_top, "field 'stxxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.stxxRecycle = Utils.findRequiredViewAsType(source, R.id.stxx_recycle, "field 'stxxRecycle'", EmptyRecyclerView.class);
    target.stxxSrl = Utils.findRequiredViewAsType(source, R.id.stxx_srl, "field 'stxxSrl'", SwipeRefreshLayout.class);
    target.yye = Utils.findRequiredViewAsType(source, R.id.yye, "field 'yye'", TextView.class);
    target.taif = Utils.findRequiredViewAsType(source, R.id.taif, "field 'taif'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    // The quoted text names the bound method in the error raised when mLeftRl is absent from the
    // root.
    view = Utils.findRequiredView(source, R.id.mLeftRl, "method 'onClick'");
    leftRlView = view;
    // DebouncingOnClickListener calls doClick, which passes on the clicked view so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StxxGerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stxxTop = null;
    target.emptyView = null;
    target.stxxRecycle = null;
    target.stxxSrl = null;
    target.yye = null;
    target.taif = null;
    target.flWaterLayer = null;

    // Removing the listener stops later clicks from reaching the unbound activity.
    leftRlView.setOnClickListener(null);
    leftRlView = null;
  }
}
