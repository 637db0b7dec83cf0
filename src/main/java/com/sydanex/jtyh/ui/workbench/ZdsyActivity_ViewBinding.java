/*
 * Looks up each view that ZdsyActivity uses by its resource id and assigns it to the activity's
 * matching field, then sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root, so one
 * binding can be built from either. The target reference doubles as the bound or unbound flag that
 * unbind checks.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class ZdsyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it so that a second call can be detected.
   */
  private ZdsyActivity target;

  /**
   * Uses the whole window as the search root, so setContentView must already have run or the
   * lookups below fail.
   */
  public ZdsyActivity_ViewBinding(ZdsyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZdsyActivity_ViewBinding(ZdsyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // string names the field in that error.
    target.zdsyTop = Utils.findRequiredViewAsType(source, R.id.zdsy_top, "field 'zdsyTop'", CustomTopView.class);
    target.ftdm = Utils.findRequiredViewAsType(source, R.id.ftdm, "field 'ftdm'", TextView.class);
    target.keh = Utils.findRequiredViewAsType(source, R.id.keh, "field 'keh'", TextView.class);
    target.fpje = Utils.findRequiredViewAsType(source, R.id.fpje, "field 'fpje'", TextView.class);
    target.xfhj = Utils.findRequiredViewAsType(source, R.id.xfhj, "field 'xfhj'", TextView.class);
    target.jfsj = Utils.findRequiredViewAsType(source, R.id.jfsj, "field 'jfsj'", TextView.class);
    target.zse = Utils.findRequiredViewAsType(source, R.id.zse, "field 'zse'", TextView.class);
    target.jbxf = Utils.findRequiredViewAsType(source, R.id.jbxf, "field 'jbxf'", TextView.class);
    target.jianm = Utils.findRequiredViewAsType(source, R.id.jianm, "field 'jianm'", TextView.class);
    target.dxn = Utils.findRequiredViewAsType(source, R.id.dxn, "field 'dxn'", TextView.class);
    target.fwfy = Utils.findRequiredViewAsType(source, R.id.fwfy, "field 'fwfy'", TextView.class);
    target.dxw = Utils.findRequiredViewAsType(source, R.id.dxw, "field 'dxw'", TextView.class);
    target.yxf = Utils.findRequiredViewAsType(source, R.id.yxf, "field 'yxf'", TextView.class);
    target.hjje = Utils.findRequiredViewAsType(source, R.id.hjje, "field 'hjje'", TextView.class);
    // The list is typed as the project's EmptyRecyclerView, not a plain RecyclerView, so the
    // layout must declare that class under this id.
    target.zdsyRecycle = Utils.findRequiredViewAsType(source, R.id.zdsy_recycle, "field 'zdsyRecycle'", EmptyRecyclerView.class);
    target.zfje = Utils.findRequiredViewAsType(source, R.id.zfje, "field 'zfje'", TextView.class);
    target.weix = Utils.findRequiredViewAsType(source, R.id.weix, "field 'weix'", TextView.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZdsyActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor set, one for one, so the activity no longer holds
    // any of them.
    target.zdsyTop = null;
    target.ftdm = null;
    target.keh = null;
    target.fpje = null;
    target.xfhj = null;
    target.jfsj = null;
    target.zse = null;
    target.jbxf = null;
    target.jianm = null;
    target.dxn = null;
    target.fwfy = null;
    target.dxw = null;
    target.yxf = null;
    target.hjje = null;
    target.zdsyRecycle = null;
    target.zfje = null;
    target.weix = null;
    target.zfb = null;
    target.emptyView = null;
    target.flWaterLayer = null;
  }
}
