/*
 * Connects GlygActivity's seven view fields to the views with matching ids in its layout, and
 * disconnects them later. The constructor looks up each id under the source view, checks that it
 * has the declared type and stores it in the matching field. unbind nulls those fields again.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class GlygActivity_ViewBinding implements Unbinder {
  private GlygActivity target;

  public GlygActivity_ViewBinding(GlygActivity target) {
    // With no root given, the whole window's decor view is searched, so the layout must already be
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public GlygActivity_ViewBinding(GlygActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error message.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.butonView = Utils.findRequiredViewAsType(source, R.id.buton_view, "field 'butonView'", CustomButtomView.class);
    target.glygTop = Utils.findRequiredViewAsType(source, R.id.glyg_top, "field 'glygTop'", CustomTopView.class);
    target.glygRecycle = Utils.findRequiredViewAsType(source, R.id.glyg_recycle, "field 'glygRecycle'", EmptyRecyclerView.class);
    target.glygSrl = Utils.findRequiredViewAsType(source, R.id.glyg_srl, "field 'glygSrl'", SwipeRefreshLayout.class);
    target.tjyg = Utils.findRequiredViewAsType(source, R.id.tjyg, "field 'tjyg'", Button.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GlygActivity target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind fails with this
    // exception instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.butonView = null;
    target.glygTop = null;
    target.glygRecycle = null;
    target.glygSrl = null;
    target.tjyg = null;
    target.flWaterLayer = null;
  }
}
