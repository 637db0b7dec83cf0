/*
 * Binds the six @BindView fields of GgcxZbmxListActivity to views found in a tree, and nulls them
 * on unbind. The one-argument constructor starts from the activity's decor view, so the content
 * view must already be set, as it is before ButterKnife.bind in onCreate.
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

public class GgcxZbmxListActivity_ViewBinding implements Unbinder {
  private GgcxZbmxListActivity target;

  public GgcxZbmxListActivity_ViewBinding(GgcxZbmxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GgcxZbmxListActivity_ViewBinding(GgcxZbmxListActivity target, View source) {
    this.target = target;

    // Each id and class here mirrors a @BindView declaration in the activity. A missing view or
    // the wrong class throws IllegalStateException naming the field.
    target.ggcxZbmxTop = Utils.findRequiredViewAsType(source, R.id.ggcx_zbmx_top, "field 'ggcxZbmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.zbmxRecycle = Utils.findRequiredViewAsType(source, R.id.zbmx_recycle, "field 'zbmxRecycle'", EmptyRecyclerView.class);
    target.zbmxSrl = Utils.findRequiredViewAsType(source, R.id.zbmx_srl, "field 'zbmxSrl'", VerticalSwipeRefreshLayout.class);
    target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
    target.hjBanf = Utils.findRequiredViewAsType(source, R.id.hj_banf, "field 'hjBanf'", TextView.class);
  }

  @Override
  public void unbind() {
    GgcxZbmxListActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ggcxZbmxTop = null;
    target.emptyView = null;
    target.zbmxRecycle = null;
    target.zbmxSrl = null;
    target.hjShul = null;
    target.hjBanf = null;
  }
}
