/*
 * Binds the five views that QdmxActivity's @BindView fields declare, which are the watermark
 * layer, top bar, empty view, list and refresh layout, and unbind sets them back to null. Each
 * lookup uses Utils.findRequiredViewAsType, so a missing id or wrong view type throws during
 * ButterKnife.bind in onCreate.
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

public class QdmxActivity_ViewBinding implements Unbinder {
  private QdmxActivity target;

  public QdmxActivity_ViewBinding(QdmxActivity acticity) {
    // Searches the decor view, which is why QdmxActivity calls ButterKnife.bind only after
    // setContentView.
    this(acticity, acticity.getWindow().getDecorView());
  }

  public QdmxActivity_ViewBinding(QdmxActivity target, View source) {
    this.target = target;

    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.qdcxTop = Utils.findRequiredViewAsType(source, R.id.qdcx_top, "field 'qdcxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // The list must be the project's EmptyRecyclerView, because QdmxActivity calls setEmptyView on
    // it.
    target.qdcxRecycle = Utils.findRequiredViewAsType(source, R.id.qdcx_recycle, "field 'qdcxRecycle'", EmptyRecyclerView.class);
    target.qdcxSrl = Utils.findRequiredViewAsType(source, R.id.qdcx_srl, "field 'qdcxSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QdmxActivity target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the activity no longer holds its views.
    target.flWaterLayer = null;
    target.qdcxTop = null;
    target.emptyView = null;
    target.qdcxRecycle = null;
    target.qdcxSrl = null;
  }
}
