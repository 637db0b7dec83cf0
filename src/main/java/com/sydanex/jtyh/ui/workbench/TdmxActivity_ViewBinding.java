/*
 * Wires TdmxActivity's annotated view fields for ButterKnife and releases them again. The
 * two-argument constructor looks each id up under the given root. findRequiredViewAsType throws
 * IllegalStateException naming the quoted field when an id is missing or its view has another
 * type. unbind nulls those same fields after first clearing the stored target, so a repeated call
 * is rejected.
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

public class TdmxActivity_ViewBinding implements Unbinder {
  private TdmxActivity target;

  public TdmxActivity_ViewBinding(TdmxActivity target) {
    // Searching the window's decor view finds the layout ids only after TdmxActivity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TdmxActivity_ViewBinding(TdmxActivity target, View source) {
    this.target = target;

    target.tdcxTop = Utils.findRequiredViewAsType(source, R.id.tdcx_top, "field 'tdcxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.tdcx_recycle, "field 'recycle'", EmptyRecyclerView.class);
    target.tdcxSrl = Utils.findRequiredViewAsType(source, R.id.tdcx_srl, "field 'tdcxSrl'", SwipeRefreshLayout.class);
    target.hj1 = Utils.findRequiredViewAsType(source, R.id.hj1, "field 'hj1'", TextView.class);
    target.hj2 = Utils.findRequiredViewAsType(source, R.id.hj2, "field 'hj2'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TdmxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind throw at the check above.
    this.target = null;

    target.tdcxTop = null;
    target.emptyView = null;
    target.recycle = null;
    target.tdcxSrl = null;
    target.hj1 = null;
    target.hj2 = null;
    target.flWaterLayer = null;
  }
}
