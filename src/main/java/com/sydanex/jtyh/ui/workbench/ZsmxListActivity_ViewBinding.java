/*
 * Binds eight views from a layout root onto the fields of ZsmxListActivity, and clears them again
 * on unbind. One constructor uses the window's decor view as the root, and the other takes any
 * view. Each lookup uses Utils.findRequiredViewAsType, which fails when the id is missing or the
 * view has another type, and names the field in its message. unbind may run only once per binding.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class ZsmxListActivity_ViewBinding implements Unbinder {
  private ZsmxListActivity target;

  public ZsmxListActivity_ViewBinding(ZsmxListActivity target) {
    // The decor view is the window's top view, so every id inside the activity's content view can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ZsmxListActivity_ViewBinding(ZsmxListActivity target, View source) {
    this.target = target;

    target.zsmxTop = Utils.findRequiredViewAsType(source, R.id.zsmx_top, "field 'zsmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.zsmxRecycle = Utils.findRequiredViewAsType(source, R.id.zsmx_recycle, "field 'zsmxRecycle'", EmptyRecyclerView.class);
    target.zsmxSrl = Utils.findRequiredViewAsType(source, R.id.zsmx_srl, "field 'zsmxSrl'", SwipeRefreshLayout.class);
    target.shul = Utils.findRequiredViewAsType(source, R.id.shul, "field 'shul'", TextView.class);
    target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZsmxListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views, so nothing reaches them
    // after unbind.
    target.zsmxTop = null;
    target.emptyView = null;
    target.zsmxRecycle = null;
    target.zsmxSrl = null;
    target.shul = null;
    target.jine = null;
    target.rootLayout = null;
    target.flWaterLayer = null;
  }
}
