/*
 * Assigns eight views, found by id under a root view, to HyxxListActivity's fields, and nulls them
 * again in unbind. No click listeners are attached here. The one-argument constructor uses the
 * window's decor view as the root, so it needs the content layout to be set first.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class HyxxListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  private HyxxListActivity target;

  public HyxxListActivity_ViewBinding(HyxxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException naming the quoted field.
   */
  public HyxxListActivity_ViewBinding(HyxxListActivity target, View source) {
    this.target = target;

    target.hyxxTop = Utils.findRequiredViewAsType(source, R.id.hyxx_top, "field 'hyxxTop'", CustomTopView.class);
    target.hyxxSearch = Utils.findRequiredViewAsType(source, R.id.hyxx_search, "field 'hyxxSearch'", EditText.class);
    target.hyxxRecycle = Utils.findRequiredViewAsType(source, R.id.hyxx_recycle, "field 'hyxxRecycle'", EmptyRecyclerView.class);
    target.hyxxSrl = Utils.findRequiredViewAsType(source, R.id.hyxx_srl, "field 'hyxxSrl'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.rens = Utils.findRequiredViewAsType(source, R.id.rens, "field 'rens'", TextView.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  /**
   * Clears the target first and then nulls each bound field, so a second call throws instead of
   * running again.
   */
  @Override
  public void unbind() {
    HyxxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hyxxTop = null;
    target.hyxxSearch = null;
    target.hyxxRecycle = null;
    target.hyxxSrl = null;
    target.emptyView = null;
    target.rens = null;
    target.yue = null;
    target.flWaterLayer = null;
  }
}
