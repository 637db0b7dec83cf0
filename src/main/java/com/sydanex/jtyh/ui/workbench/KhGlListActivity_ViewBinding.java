/*
 * Connects KhGlListActivity's seven view fields to its layout. The constructor finds each view by
 * id and casts it, throwing if one is missing or of the wrong type, and unbind clears them once; a
 * second unbind throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class KhGlListActivity_ViewBinding implements Unbinder {
  private KhGlListActivity target;

  /**
   * Searches from the decor view, so setContentView must already have run.
   */
  public KhGlListActivity_ViewBinding(KhGlListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KhGlListActivity_ViewBinding(KhGlListActivity target, View source) {
    this.target = target;

    target.khglTop = Utils.findRequiredViewAsType(source, R.id.khgl_top, "field 'khglTop'", CustomTopView.class);
    target.khglSearch = Utils.findRequiredViewAsType(source, R.id.khgl_search, "field 'khglSearch'", EditText.class);
    target.khglRecycle = Utils.findRequiredViewAsType(source, R.id.khgl_recycle, "field 'khglRecycle'", EmptyRecyclerView.class);
    target.khglSrl = Utils.findRequiredViewAsType(source, R.id.khgl_srl, "field 'khglSrl'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.khAdd = Utils.findRequiredViewAsType(source, R.id.kh_add, "field 'khAdd'", ImageView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    KhGlListActivity target = this.target;
    // Guards against a repeated unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null.
    target.khglTop = null;
    target.khglSearch = null;
    target.khglRecycle = null;
    target.khglSrl = null;
    target.emptyView = null;
    target.khAdd = null;
    target.flWaterLayer = null;
  }
}
