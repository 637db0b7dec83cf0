/*
 * Fills the @BindView fields of GpmxListActivity: the constructor finds each view by id under a
 * root view and assigns it, and unbind sets those fields back to null. Each instance can be
 * unbound once; a second call throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

public class GpmxListActivity_ViewBinding implements Unbinder {
  private GpmxListActivity target;

  /**
   * Uses the window's decor view as the root for the id lookups.
   */
  public GpmxListActivity_ViewBinding(GpmxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or its view is not of the expected class,
   * so a layout without one of these ids fails at binding time.
   */
  public GpmxListActivity_ViewBinding(GpmxListActivity target, View source) {
    this.target = target;

    target.ggcxZbmxTop = Utils.findRequiredViewAsType(source, R.id.ggcx_zbmx_top, "field 'ggcxZbmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.gpmxRecycle = Utils.findRequiredViewAsType(source, R.id.gpmx_recycle, "field 'gpmxRecycle'", EmptyRecyclerView.class);
    target.gpmxSrl = Utils.findRequiredViewAsType(source, R.id.gpmx_srl, "field 'gpmxSrl'", VerticalSwipeRefreshLayout.class);
    target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
    target.hjCzje = Utils.findRequiredViewAsType(source, R.id.hj_czje, "field 'hjCzje'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GpmxListActivity target = this.target;
    // target is cleared on the first unbind, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ggcxZbmxTop = null;
    target.emptyView = null;
    target.gpmxRecycle = null;
    target.gpmxSrl = null;
    target.hjShul = null;
    target.hjCzje = null;
    target.rootLayout = null;
  }
}
