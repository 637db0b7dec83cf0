/*
 * Binds six BymxListActivity view fields from the activity's decor view, or from a given root, and
 * nulls them on unbind.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class BymxListActivity_ViewBinding implements Unbinder {
  private BymxListActivity target;

  public BymxListActivity_ViewBinding(BymxListActivity target) {
    // The decor view holds the views only after the activity's content is set, so this must run
    // after that.
    this(target, target.getWindow().getDecorView());
  }

  public BymxListActivity_ViewBinding(BymxListActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, naming the quoted
    // field, before the remaining fields are set.
    target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.bymxTop = Utils.findRequiredViewAsType(source, R.id.bymx_top, "field 'bymxTop'", CustomTopView.class);
    target.bymxRecycle = Utils.findRequiredViewAsType(source, R.id.bymx_recycle, "field 'bymxRecycle'", EmptyRecyclerView.class);
    target.bymxSrl = Utils.findRequiredViewAsType(source, R.id.bymx_srl, "field 'bymxSrl'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    BymxListActivity target = this.target;
    // Only the first unbind succeeds; the target is cleared next, so a repeated call ends at this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shuliang = null;
    target.flWaterLayer = null;
    target.bymxTop = null;
    target.bymxRecycle = null;
    target.bymxSrl = null;
    target.emptyView = null;
  }
}
