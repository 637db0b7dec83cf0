/*
 * Binds YjzdActivity's annotated view fields to the views with matching ids, and clears them again
 * when unbind is called. The constructor looks up each id under a root view and casts it to the
 * field's type. unbind sets every bound field back to null and can run only once per binding.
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

/**
 * Returned as an Unbinder so the caller can release the views later without knowing the activity's
 * fields.
 */
public class YjzdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private YjzdActivity target;

  /**
   * Uses the window's decor view as the root, so every id in the activity's content layout can be
   * found.
   */
  public YjzdActivity_ViewBinding(YjzdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type; the quoted field name
   * only labels that error.
   */
  public YjzdActivity_ViewBinding(YjzdActivity target, View source) {
    this.target = target;

    target.yjzdTop = Utils.findRequiredViewAsType(source, R.id.yjzd_top, "field 'yjzdTop'", CustomTopView.class);
    target.fkfsText = Utils.findRequiredViewAsType(source, R.id.fkfs_text, "field 'fkfsText'", TextView.class);
    target.llFkfs = Utils.findRequiredViewAsType(source, R.id.ll_fkfs, "field 'llFkfs'", LinearLayout.class);
    target.pxText = Utils.findRequiredViewAsType(source, R.id.px_text, "field 'pxText'", TextView.class);
    target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.yjzdRecycle = Utils.findRequiredViewAsType(source, R.id.yjzd_recycle, "field 'yjzdRecycle'", EmptyRecyclerView.class);
    target.yjzdSrl = Utils.findRequiredViewAsType(source, R.id.yjzd_srl, "field 'yjzdSrl'", SwipeRefreshLayout.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
    target.fangh = Utils.findRequiredViewAsType(source, R.id.fangh, "field 'fangh'", RadioButton.class);
    target.riq = Utils.findRequiredViewAsType(source, R.id.riq, "field 'riq'", RadioButton.class);
    target.xiaof = Utils.findRequiredViewAsType(source, R.id.xiaof, "field 'xiaof'", RadioButton.class);
    target.shis = Utils.findRequiredViewAsType(source, R.id.shis, "field 'shis'", RadioButton.class);
    target.dfr = Utils.findRequiredViewAsType(source, R.id.dfr, "field 'dfr'", RadioButton.class);
    target.sdr = Utils.findRequiredViewAsType(source, R.id.sdr, "field 'sdr'", RadioButton.class);
    target.pxGroup = Utils.findRequiredViewAsType(source, R.id.px_group, "field 'pxGroup'", CustomRadioGroup.class);
    target.pxList = Utils.findRequiredViewAsType(source, R.id.px_list, "field 'pxList'", LinearLayout.class);
    target.dan = Utils.findRequiredViewAsType(source, R.id.dan, "field 'dan'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.yjzdDra = Utils.findRequiredViewAsType(source, R.id.yjzd_dra, "field 'yjzdDra'", LinearLayout.class);
    target.mor2 = Utils.findRequiredViewAsType(source, R.id.mor2, "field 'mor2'", RadioButton.class);
    target.xianj = Utils.findRequiredViewAsType(source, R.id.xianj, "field 'xianj'", RadioButton.class);
    target.xyk = Utils.findRequiredViewAsType(source, R.id.xyk, "field 'xyk'", RadioButton.class);
    target.hyk = Utils.findRequiredViewAsType(source, R.id.hyk, "field 'hyk'", RadioButton.class);
    target.guaz = Utils.findRequiredViewAsType(source, R.id.guaz, "field 'guaz'", RadioButton.class);
    target.miand = Utils.findRequiredViewAsType(source, R.id.miand, "field 'miand'", RadioButton.class);
    target.qit = Utils.findRequiredViewAsType(source, R.id.qit, "field 'qit'", RadioButton.class);
    target.fkfsGroup = Utils.findRequiredViewAsType(source, R.id.fkfs_group, "field 'fkfsGroup'", CustomRadioGroup.class);
    target.fkfsList = Utils.findRequiredViewAsType(source, R.id.fkfs_list, "field 'fkfsList'", LinearLayout.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    YjzdActivity target = this.target;
    // A second call fails at once instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so the binding holds no reference to the activity after this call.
    this.target = null;

    // Releases each view so the activity no longer holds them; any later use of these fields in
    // YjzdActivity will meet null.
    target.yjzdTop = null;
    target.fkfsText = null;
    target.llFkfs = null;
    target.pxText = null;
    target.llPx = null;
    target.emptyView = null;
    target.yjzdRecycle = null;
    target.yjzdSrl = null;
    target.mor = null;
    target.fangh = null;
    target.riq = null;
    target.xiaof = null;
    target.shis = null;
    target.dfr = null;
    target.sdr = null;
    target.pxGroup = null;
    target.pxList = null;
    target.dan = null;
    target.amount = null;
    target.yjzdDra = null;
    target.mor2 = null;
    target.xianj = null;
    target.xyk = null;
    target.hyk = null;
    target.guaz = null;
    target.miand = null;
    target.qit = null;
    target.fkfsGroup = null;
    target.fkfsList = null;
    target.flWaterLayer = null;
  }
}
