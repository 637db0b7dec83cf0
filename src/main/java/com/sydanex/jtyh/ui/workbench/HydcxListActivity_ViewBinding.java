/*
 * Looks up each view that HydcxListActivity needs by resource id inside a source view and stores
 * it in the matching field of the activity, then sets all of those fields back to null on unbind.
 * Each lookup goes through Utils.findRequiredViewAsType, which throws if the id is absent or the
 * view has another type. So the layout must contain all nine ids before construction succeeds.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class HydcxListActivity_ViewBinding implements Unbinder {
  private HydcxListActivity target;

  /**
   * Uses the activity's window decor view as the search root, so the content view must already be
   * set before this runs.
   */
  public HydcxListActivity_ViewBinding(HydcxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HydcxListActivity_ViewBinding(HydcxListActivity target, View source) {
    this.target = target;

    target.hydcxTop = Utils.findRequiredViewAsType(source, R.id.hydcx_top, "field 'hydcxTop'", CustomTopView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", RadioButton.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", RadioButton.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.hydcxRecycle = Utils.findRequiredViewAsType(source, R.id.hydcx_recycle, "field 'hydcxRecycle'", EmptyRecyclerView.class);
    target.hydcxSrl = Utils.findRequiredViewAsType(source, R.id.hydcx_srl, "field 'hydcxSrl'", SwipeRefreshLayout.class);
    target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second unbind call finds
    // null and throws instead of clearing twice.
    HydcxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hydcxTop = null;
    target.day = null;
    target.month = null;
    target.year = null;
    target.typeGroup = null;
    target.emptyView = null;
    target.hydcxRecycle = null;
    target.hydcxSrl = null;
    target.hjShul = null;
  }
}
