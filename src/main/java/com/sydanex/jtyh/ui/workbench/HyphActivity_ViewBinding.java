/*
 * Connects HyphActivity's fields to the views in its layout, finding each one by resource id under
 * a source view. It also supports releasing those references later. Construction does all 25
 * lookups in one pass. Each lookup uses Utils.findRequiredViewAsType, which throws when the id is
 * missing or the view has a different type, so every listed id must exist in the layout. unbind
 * clears the same 25 fields and can succeed only once per binding object.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class HyphActivity_ViewBinding implements Unbinder {
  private HyphActivity target;

  /**
   * Searches from the window decor view, which covers the whole content view; the activity must
   * already have called setContentView or every lookup fails.
   */
  public HyphActivity_ViewBinding(HyphActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the target so unbind can later null its fields; the source view is used only for these
   * lookups and is not stored.
   */
  public HyphActivity_ViewBinding(HyphActivity target, View source) {
    this.target = target;

    target.hyphTop = Utils.findRequiredViewAsType(source, R.id.hyph_top, "field 'hyphTop'", CustomTopView.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.llHyph = Utils.findRequiredViewAsType(source, R.id.ll_hyph, "field 'llHyph'", LinearLayout.class);
    target.hyphRecycle = Utils.findRequiredViewAsType(source, R.id.hyph_recycle, "field 'hyphRecycle'", EmptyRecyclerView.class);
    target.hyphSrl = Utils.findRequiredViewAsType(source, R.id.hyph_srl, "field 'hyphSrl'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.rens = Utils.findRequiredViewAsType(source, R.id.rens, "field 'rens'", TextView.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    target.res2 = Utils.findRequiredViewAsType(source, R.id.res2, "field 'res2'", TextView.class);
    target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
    // The R.id.ye view goes into ye_r, because the activity's field named ye is an int total, not
    // a view.
    target.ye_r = Utils.findRequiredViewAsType(source, R.id.ye, "field 'ye_r'", RadioButton.class);
    target.xiaof = Utils.findRequiredViewAsType(source, R.id.xiaof, "field 'xiaof'", RadioButton.class);
    target.chongz = Utils.findRequiredViewAsType(source, R.id.chongz, "field 'chongz'", RadioButton.class);
    target.xfcs = Utils.findRequiredViewAsType(source, R.id.xfcs, "field 'xfcs'", RadioButton.class);
    target.czcs = Utils.findRequiredViewAsType(source, R.id.czcs, "field 'czcs'", RadioButton.class);
    target.pjxf = Utils.findRequiredViewAsType(source, R.id.pjxf, "field 'pjxf'", RadioButton.class);
    // pxGroup is a CustomRadioGroup, so the layout's px_group view must be that class for the type
    // check in the lookup to pass.
    target.pxGroup = Utils.findRequiredViewAsType(source, R.id.px_group, "field 'pxGroup'", CustomRadioGroup.class);
    target.pxList = Utils.findRequiredViewAsType(source, R.id.px_list, "field 'pxList'", LinearLayout.class);
    target.pxText = Utils.findRequiredViewAsType(source, R.id.px_text, "field 'pxText'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.llTj = Utils.findRequiredViewAsType(source, R.id.ll_tj, "field 'llTj'", LinearLayout.class);
    target.llCzHj = Utils.findRequiredViewAsType(source, R.id.ll_cz_hj, "field 'llCzHj'", LinearLayout.class);
    target.hyphDra = Utils.findRequiredViewAsType(source, R.id.hyph_dra, "field 'hyphDra'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HyphActivity target = this.target;
    // A null target means unbind already ran on this object, so a repeated call fails loudly
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so after this any
    // use of them in the activity, such as a late bindData or setRefresh, would find null.
    target.hyphTop = null;
    target.orderCount = null;
    target.amount = null;
    target.llHyph = null;
    target.hyphRecycle = null;
    target.hyphSrl = null;
    target.emptyView = null;
    target.rens = null;
    target.yue = null;
    target.res2 = null;
    target.llPx = null;
    target.mor = null;
    target.ye_r = null;
    target.xiaof = null;
    target.chongz = null;
    target.xfcs = null;
    target.czcs = null;
    target.pjxf = null;
    target.pxGroup = null;
    target.pxList = null;
    target.pxText = null;
    target.flWaterLayer = null;
    target.llTj = null;
    target.llCzHj = null;
    target.hyphDra = null;
  }
}
