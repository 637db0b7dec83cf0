/*
 * Binds the list page's title bar, empty-text view, list and refresh layout to the activity's
 * fields, and clears them in unbind. A lookup fails if any id is absent or its view is of another
 * type. Calling unbind a second time throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

public class MpcxZbmxListActivity_ViewBinding implements Unbinder {
  private MpcxZbmxListActivity target;

  public MpcxZbmxListActivity_ViewBinding(MpcxZbmxListActivity target) {
    // Rooted in the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MpcxZbmxListActivity_ViewBinding(MpcxZbmxListActivity target, View source) {
    this.target = target;

    target.mpcx_zbmx_top = Utils.findRequiredViewAsType(source, R.id.mpcx_zbmx_top, "field 'mpcx_zbmx_top'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.zbmxRecycle = Utils.findRequiredViewAsType(source, R.id.zbmx_recycle, "field 'zbmxRecycle'", EmptyRecyclerView.class);
    target.zbmxSrl = Utils.findRequiredViewAsType(source, R.id.zbmx_srl, "field 'zbmxSrl'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MpcxZbmxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind hit the check above.
    this.target = null;

    target.mpcx_zbmx_top = null;
    target.emptyView = null;
    target.zbmxRecycle = null;
    target.zbmxSrl = null;
  }
}
