/*
 * Wires GnmcZqxListActivity's four view fields to the views with matching ids in its layout, and
 * clears them again on unbind. Each lookup throws if its id is missing or the view has the wrong
 * type.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class GnmcZqxListActivity_ViewBinding implements Unbinder {
  private GnmcZqxListActivity target;

  public GnmcZqxListActivity_ViewBinding(GnmcZqxListActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public GnmcZqxListActivity_ViewBinding(GnmcZqxListActivity target, View source) {
    this.target = target;

    target.zqxTop = Utils.findRequiredViewAsType(source, R.id.zqx_top, "field 'zqxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.zqxRecycle = Utils.findRequiredViewAsType(source, R.id.zqx_recycle, "field 'zqxRecycle'", EmptyRecyclerView.class);
    target.zqxSrl = Utils.findRequiredViewAsType(source, R.id.zqx_srl, "field 'zqxSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GnmcZqxListActivity target = this.target;
    // The target reference is dropped first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zqxTop = null;
    target.emptyView = null;
    target.zqxRecycle = null;
    target.zqxSrl = null;
  }
}
