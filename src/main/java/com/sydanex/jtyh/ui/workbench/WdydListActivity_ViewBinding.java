/*
 * Connects WdydListActivity's five view fields to its layout and clears them on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup throws
 * IllegalStateException if its id is missing or belongs to a view of another class. unbind nulls
 * the stored target first, so a second call throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class WdydListActivity_ViewBinding implements Unbinder {
  private WdydListActivity target;

  @UiThread
  public WdydListActivity_ViewBinding(WdydListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WdydListActivity_ViewBinding(WdydListActivity target, View source) {
    this.target = target;

    target.wdydTop = Utils.findRequiredViewAsType(source, R.id.wdyd_top, "field 'wdydTop'", CustomTopView.class);
    // The field recyclerView is looked up by the id wdyd_recycle and must be an EmptyRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wdyd_recycle, "field 'recyclerView'", EmptyRecyclerView.class);
    target.wdydSrl = Utils.findRequiredViewAsType(source, R.id.wdyd_srl, "field 'wdydSrl'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WdydListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wdydTop = null;
    target.recyclerView = null;
    target.wdydSrl = null;
    target.emptyView = null;
    target.flWaterLayer = null;
  }
}
