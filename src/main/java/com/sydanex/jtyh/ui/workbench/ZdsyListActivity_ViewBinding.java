/*
 * Connects ZdsyListActivity's seven view fields to the views with matching ids and nulls them
 * again on unbind. It uses the same lookup and clear steps as the ZdsyActivity binding, with the
 * target field marking whether the binding is still live.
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

public class ZdsyListActivity_ViewBinding implements Unbinder {
  private ZdsyListActivity target;

  public ZdsyListActivity_ViewBinding(ZdsyListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ZdsyListActivity_ViewBinding(ZdsyListActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view's class does not match,
    // including the search EditText and the SwipeRefreshLayout that the activity's listeners
    // depend on.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.zdsyTop = Utils.findRequiredViewAsType(source, R.id.zdsy_top, "field 'zdsyTop'", CustomTopView.class);
    target.zdsySearch = Utils.findRequiredViewAsType(source, R.id.zdsy_search, "field 'zdsySearch'", EditText.class);
    target.zdsyRecycle = Utils.findRequiredViewAsType(source, R.id.zdsy_recycle, "field 'zdsyRecycle'", EmptyRecyclerView.class);
    target.zdsySrl = Utils.findRequiredViewAsType(source, R.id.zdsy_srl, "field 'zdsySrl'", SwipeRefreshLayout.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.hjje = Utils.findRequiredViewAsType(source, R.id.hjje, "field 'hjje'", TextView.class);
  }

  @Override
  public void unbind() {
    ZdsyListActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.zdsyTop = null;
    target.zdsySearch = null;
    target.zdsyRecycle = null;
    target.zdsySrl = null;
    target.flWaterLayer = null;
    target.hjje = null;
  }
}
