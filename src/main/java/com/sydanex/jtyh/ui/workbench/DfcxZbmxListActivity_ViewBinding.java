/*
 * Binds DfcxZbmxListActivity's seven view fields from its layout and nulls them again in unbind. A
 * second unbind call throws IllegalStateException.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class DfcxZbmxListActivity_ViewBinding implements Unbinder {
  private DfcxZbmxListActivity target;

  public DfcxZbmxListActivity_ViewBinding(DfcxZbmxListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DfcxZbmxListActivity_ViewBinding(DfcxZbmxListActivity target, View source) {
    this.target = target;

    target.dfmxTop = Utils.findRequiredViewAsType(source, R.id.dfmx_top, "field 'dfmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.dfmxRecycle = Utils.findRequiredViewAsType(source, R.id.dfmx_recycle, "field 'dfmxRecycle'", EmptyRecyclerView.class);
    // The view for dfmx_srl must be a SwipeRefreshLayout or a subclass, and hj_yej an
    // AutoScaleTextView, or the lookup throws.
    target.dfmxSrl = Utils.findRequiredViewAsType(source, R.id.dfmx_srl, "field 'dfmxSrl'", SwipeRefreshLayout.class);
    target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
    target.hjDfs = Utils.findRequiredViewAsType(source, R.id.hj_dfs, "field 'hjDfs'", TextView.class);
    target.hjYej = Utils.findRequiredViewAsType(source, R.id.hj_yej, "field 'hjYej'", AutoScaleTextView.class);
  }

  @Override
  public void unbind() {
    DfcxZbmxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call hits the check above.
    this.target = null;

    target.dfmxTop = null;
    target.emptyView = null;
    target.dfmxRecycle = null;
    target.dfmxSrl = null;
    target.hjShul = null;
    target.hjDfs = null;
    target.hjYej = null;
  }
}
